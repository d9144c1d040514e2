package app.prefs;

/**
 * EventBus event: asks the forum home to switch to the boards tab.
 */
public class BlockEvent {
}
