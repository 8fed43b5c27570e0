/*
 * Runs one of three upload commands on a shared UploadManager when invoked. Variant 0 cancels
 * everything, variant 1 requeues failed and cancelled items and starts a new run, and other
 * variants stop the caption job. Variant 1 edits the manager's items flow, starts the upload
 * service, then launches a ListLoader in the manager's scope and stores the job in uploadJob.
 */
package app.ui7;

import app.callbacks.ResultCallback;
import app.upload.ListLoader;
import app.upload.UploadItem;
import app.upload.UploadManager;
import app.upload.UploadState;
import app.upload.UploadStarter;
import androidx.lifecycle.o0_2;
import cf.b0_2;
import cg.d0_2;
import kotlinx.coroutines.Job;
import com.torveren.app.TorveRenApp;
import df.l_2;
import df.n_2;
import fg.v0_2;
import rf.a_2;

import java.util.ArrayList;
import java.util.List;

public final class UploadAction implements a_2 {
    public final int variant;
    public final UploadManager viewModel;

    public UploadAction(UploadManager uploadManager, int variant) {
        this.variant = variant;
        this.viewModel = uploadManager;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.cancelAll();
                break;
            case 1: {
                ResultCallback callback = new ResultCallback(11);
                UploadManager uploadManager = this.viewModel;
                v0_2 items = new v0_2((kotlinx.coroutines.flow.MutableStateFlow) uploadManager.items);
                // While an upload is running this variant does nothing, so this action never
                // requeues items mid-run.
                if (!uploadManager.isUploading()) {
                    Object oldValue;
                    ArrayList list;
                    // Failed retryable and cancelled items go back to waiting
                    do {
                        // The list is rebuilt from a fresh read on each pass, and the loop repeats
                        // until items.i accepts the pair of old and new lists.
                        oldValue = items.getValue();
                        Iterable current = (List) oldValue;
                        list = new ArrayList<>(n_2.d0(current, 10));
                        for (UploadItem item : (Iterable<UploadItem>) current) {
                            UploadState state = item.state;
                            // && binds before ||, so a FAILED item that is retryable becomes
                            // WAITING and a FAILED item that is not retryable stays FAILED. A
                            // CANCELLED item becomes WAITING whatever its retryable flag.
                            if (state == UploadState.FAILED && item.retryable || state == UploadState.CANCELLED) {
                                item = UploadItem.copy(item, UploadState.WAITING, 0L, null, null, false, 399);
                            }
                            list.add(item);
                        }
                    } while (!items.i(oldValue, list));
                    // Read after the loop, so it sees the requeued list, and an empty pick leaves
                    // firstId null.
                    UploadItem first = (UploadItem) l_2.p0((List) items.getValue());
                    String firstId = first != null ? first.getPageRef() : null;
                    TorveRenApp app = uploadManager.app;
                    UploadStarter.startUploadService(app);
                    uploadManager.uploadJob = d0_2.v(uploadManager.scope, null, new ListLoader(uploadManager, firstId, callback, null, 0), 3);
                }
                break;
            }
            default: {
                UploadManager uploadManager2 = this.viewModel;
                Job captionJob = uploadManager2.captionJob;
                if (captionJob != null) {
                    // With no caption job nothing happens. Otherwise the job is cancelled before
                    // the follow-up o0_2 coroutine is launched.
                    captionJob.cancel((java.util.concurrent.CancellationException) null);
                    d0_2.v(uploadManager2.scope, null, new o0_2(uploadManager2, null, 15), 3);
                }
                break;
            }
        }
        return b0_2.a;
    }
}
