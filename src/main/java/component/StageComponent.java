/*
 * Callbacks that StageComponentTracker calls, passing the views, when a component first appears on
 * stage and again after it leaves.
 */
package component;

import view.Views;

/** A view told when it comes onto the stage of its views and when it leaves it. */
public interface StageComponent {
    void added(Views views);

    void removed(Views views);
}
