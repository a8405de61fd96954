// Stand-in for ConstraintLayout's MotionLayout (an AAR, not on the class path here): a layout that
// animates between constraint sets and tells its listeners.
package app.widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TransitionLayout extends ConstraintLayout {
    public TransitionLayout(Context context) {
        super(context);
    }

    /**
     * MotionLayout's listener also has onTransitionStarted, onTransitionCompleted and
     * onTransitionTrigger, which this one lacks.
     */
    public interface TransitionListener {
        void onTransitionChange(TransitionLayout layout, int startId, int endId, float progress);

        void onTransitionStateChanged(TransitionLayout layout, int currentId, int nextId);
    }
}
