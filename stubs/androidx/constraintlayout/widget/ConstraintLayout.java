// Stand-in for ConstraintLayout (an AAR, not on the class path here): a view group whose children
// are found by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public View getViewById(int id) {
        return findViewById(id);
    }

    /**
     * Lays out nothing, while ConstraintLayout positions its children by their constraints.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
