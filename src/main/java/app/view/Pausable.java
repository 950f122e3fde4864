package app.view;

/**
 * Something that can be paused and resumed.
 */
public interface Pausable {

    void pause();

    void resume();
}
