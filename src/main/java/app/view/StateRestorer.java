package app.view;

final class StateRestorer implements Pausable {

	private final ChangeState state;
    private final Diagram target;
    private boolean saved;

    StateRestorer(final ChangeState state) {
        this.state = state;
        this.target = state.getDiagram();
    }

    /**
     * Saves the enabled flag and disables the state.
     */
    public void pause() {
        // The flag is saved before disabling so resume restores it, not false. A second pause
        // would save false.
        saved = state.isEnabled();
        state.setEnabled(false);
    }

    /**
     * Restores the saved flag and applies the collected changes to the diagram.
     */
    public void resume() {
        state.setEnabled(saved);
        // Collected changes are applied on every resume, even without a prior pause.
        target.applyChanges(state.getChanges());
    }
	
}
