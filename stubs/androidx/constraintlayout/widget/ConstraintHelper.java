// Stand-in for ConstraintLayout's ConstraintHelper (an AAR, not on the class path here): a view that
// refers to other views of its ConstraintLayout by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    protected int mCount;
    protected int[] mIds;
    protected View[] mViews;

    /**
     * Unlike the real ConstraintHelper, this constructor never calls init.
     */
    public ConstraintHelper(Context context) {
        super(context);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void setReferencedIds(int[] ids) {
        mIds = ids.clone();
        mCount = ids.length;
    }

    /** Reads the helper's attributes; subclasses read their own after calling this. */
    protected void init(AttributeSet attrs) {
    }
}
