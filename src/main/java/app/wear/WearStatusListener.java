package app.wear;

// Receives the watch status from WearSyncManager
public interface WearStatusListener {
}
