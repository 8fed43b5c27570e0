/*
 * Declares one callback, dispatch, which receives an UploadRequest.
 */
package events;

public interface Listener {

	void dispatch(UploadRequest task);

}
