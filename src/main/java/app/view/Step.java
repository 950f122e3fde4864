package app.view;

/**
 * One piece of a walk, taken a step at a time.
 */
interface Step {

    /**
     * Goes on with the work; true once it is finished.
     */
    boolean step();
}
