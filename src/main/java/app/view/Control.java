package app.view;

/**
 * While halt is set, group walks stop.
 */
final class Control {

    static boolean halt;

    private Control() {
    }
}
