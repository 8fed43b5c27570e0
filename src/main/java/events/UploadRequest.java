package events;

/**
 * What Listener.dispatch is handed. No file reads a member of it, so it holds none.
 */
public final class UploadRequest {
}
