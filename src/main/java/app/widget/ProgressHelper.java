/*
 * A ConstraintLayout helper view that stores a float progress and two flags read from XML
 * attributes in init. setProgress stores the value and, when the helper references view ids, looks
 * each id up in the parent ConstraintLayout and keeps the views in mViews and referencedViews.
 * When no ids are referenced, it walks the parent's children instead. The transition listener
 * callbacks have empty bodies.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public  class ProgressHelper extends androidx.constraintlayout.widget.ConstraintHelper implements TransitionLayout.TransitionListener {
    public  float progress ;
    public boolean ignoreVisibility;
    public boolean ignoreSubject;


    @Override
    public void onTransitionChange(TransitionLayout layout, int startId, int endId, float progress) {
    }


    @Override
    public void onTransitionStateChanged(TransitionLayout layout, int currentId, int nextId) {
    }


    protected ProgressHelper (){
        super(null);
    }

    // A View needs a Context (View rejects null), so the helper is built with its layout's Context
    // and attributes; ConstraintHelper hands the attributes to init.
    public ProgressHelper(Context context) {
        super(context);
    }

    public ProgressHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }




    public void setProgress(float progress) {
        this.progress = progress;
        // mCount is the number of view ids this helper references, as kept by ConstraintHelper.
        if (mCount > 0) {
            // The parent must be a ConstraintLayout, or the cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            // The array is reused unless it is missing or its size no longer matches mCount.
            if (mViews == null
                    || mViews.length != mCount) {
                mViews = new View[mCount];
            }
            for (int i = 0; i < mCount; i++) {
                int id = mIds[i];
                mViews[i] = constraintLayout.getViewById(id);
            }

            referencedViews = mViews;
            for (int i = 0; i < mCount; i++) {
                View referenced = referencedViews[i];
            }
        } else {
            ViewGroup parent = (ViewGroup) getParent();
            int children = parent.getChildCount();
            for (int i = 0; i < children; i++) {
                View child = parent.getChildAt(i);

                if (child instanceof ProgressHelper) {
                }
            }
        }
    }


     public View[] referencedViews;




    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, app.res.R.styleable.ProgressHelper);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);

                // attr is an index into the styleable array: index 1 sets ignoreVisibility and
                // index 0 sets ignoreSubject, and attributes left unset keep the field's current
                // value.
                if (attr == 1) {
                    ignoreVisibility = a.getBoolean(attr, ignoreVisibility);
                } else if (attr == 0) {
                    ignoreSubject = a.getBoolean(attr, ignoreSubject);
                }

            }

            // The TypedArray is returned to the system here and must not be read afterward.
            a.recycle();
        }
    }
    public float getProgress() {
        return progress;
    }
}
