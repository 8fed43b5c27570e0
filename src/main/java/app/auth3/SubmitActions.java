/*
 * Five click handlers share one class: each constructor sets kind and stores its arguments in the
 * same Object fields, and invoke casts them back for that kind. Kind 0 checks a code and launches
 * an Oauth coroutine. Kind 1 passes an ActionLambda to AccountSettingsKt.requireReauth. Kind 2
 * acts on a JSON item with read, link and page_ref keys. Kind 3 sends a request through the
 * SnackController. The default branch, kind 4, hides a dialog and hands a bulk delete of the
 * selected post ids to sendOnce.
 */
package app.auth3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.saveable.ActionLambda;
import app.compose.ComposeLambda;
import app.data.ActionGate;
import app.data.SnackController;
import app.screen.AppContainer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.files.PostSelectionKt;
import app.json.JsonHelpers;
import app.nav.DeepLinks;
import app.nav.RouteDestination;
import app.posts.PostIdList;
import app.requests.RequestCoroutine;
import app.tasks.Oauth;
import app.ui7.AccountSettingsKt;
import app.ui7.ApiCallCoroutine;
import app.ui7.BulkDeleteAction;
import app.ui7.ScreensKt;
import app.ui7.StateUpdater;
import app.ui7.UnreadNotifier;
import app.platform.Spacer;
import coroutines.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import app.state.StateHolder;

public final class SubmitActions implements rf.a_2 {
    /**
     * Which constructor ran decides the type each Object field holds. For example, scope is a
     * CoroutineScope for kinds 0 and 1, a JsonObject for kind 2, a SnackController for kind 3 and
     * a SnapshotStateList for kind 4.
     */
    public final Object action;
    public final Object callback;
    public final Object context;
    public final int kind;
    public final AppContainer navigator;
    public final Object scope;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    public SubmitActions(CoroutineScope coroutineScope, Context context, AppContainer appContainer, SnackController snackController, ActionGate actionGate, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.context = context;
        this.navigator = appContainer;
        this.callback = snackController;
        this.action = actionGate;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    /**
     * Kind 3 stores its four request states in stateA, stateB, stateC and context, the ActionGate
     * in callback, and the result state in action.
     */
    public SubmitActions(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, AppContainer appContainer, ActionGate actionGate, SnackController snackController) {
        this.kind = 3;
        this.scope = snackController;
        this.navigator = appContainer;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.context = mutableState4;
        this.callback = actionGate;
        this.action = mutableState5;
    }

    public SubmitActions(SnapshotStateList fileList, SnackController snackController, MutableState mutableState, AppContainer appContainer, String str, MutableState mutableState2, MutableState mutableState3, StateHolder stateHolder) {
        this.kind = 4;
        this.scope = fileList;
        this.context = snackController;
        this.stateA = mutableState;
        this.navigator = appContainer;
        this.callback = str;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.action = stateHolder;
    }

    /**
     * Kind 2 puts its three Function1 values in callback (page reference), stateB (route) and
     * stateC (read), the ActionGate in context and the Context in action.
     */
    public SubmitActions(JsonObject jsonObject, SnackController snackController, Function1 function1, Function1 function12, AppContainer appContainer, Function1 function13, ActionGate actionGate, Context context) {
        this.kind = 2;
        this.scope = jsonObject;
        this.stateA = snackController;
        this.callback = function1;
        this.stateB = function12;
        this.navigator = appContainer;
        this.stateC = function13;
        this.context = actionGate;
        this.action = context;
    }

    public SubmitActions(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AppContainer appContainer, Function1 function1, Function0 function0, MutableState mutableState4) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.navigator = appContainer;
        this.callback = function1;
        this.action = function0;
        this.context = mutableState4;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Stays null unless kind 2 finds a link starting with https, which is then the only URL
        // handed to Spacer.openUrl.
        String url = null;
        Unit unit = Unit.INSTANCE;
        Object action = this.action;
        Object stateC = this.stateC;
        Object stateB = this.stateB;
        Object callback = this.callback;
        Object stateA = this.stateA;
        Object context = this.context;
        Object scope = this.scope;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                MutableState code = (MutableState) stateA;
                MutableState error = (MutableState) stateB;
                MutableState loading = (MutableState) stateC;
                Function1 onResult = (Function1) callback;
                Function0 onDone = (Function0) action;
                MutableState codeResult = (MutableState) context;
                // A blank code, whether empty or only whitespace, sets the error "Enter your
                // code." and starts nothing, leaving loading untouched. Otherwise loading turns
                // true and the error clears before the Oauth coroutine starts, so both are in
                // place when it first runs.
                if (StringsKt.isBlank((String) code.getValue())) {
                    error.setValue("Enter your code.");
                } else {
                    loading.setValue(Boolean.TRUE);
                    error.setValue(null);
                    Launcher.launch(coroutineScope, null, new Oauth(this.navigator, onResult, onDone, code, codeResult, error, loading, null), 3);
                }
                return unit;
            case 1:
                CoroutineScope reauthScope = (CoroutineScope) scope;
                Context reauthContext = (Context) context;
                SnackController snackController = (SnackController) callback;
                ActionGate actionGate = (ActionGate) action;
                MutableState reauthState = (MutableState) stateA;
                // Does no work of its own. The ActionLambda, built from the scope, context,
                // navigator, snack controller, gate and stateA, is passed last, after the gate and
                // the stateB and stateC states.
                AccountSettingsKt.requireReauth(actionGate, (MutableState) stateB, (MutableState) stateC, new ActionLambda(reauthScope, reauthContext, this.navigator, snackController, actionGate, reauthState, 2));
                return unit;
            case 2:
                JsonObject jsonObject = (JsonObject) scope;
                SnackController notificationSnack = (SnackController) stateA;
                Function1 onPageRef = (Function1) callback;
                Function1 onRoute = (Function1) stateB;
                Function1 onRead = (Function1) stateC;
                ActionGate notificationGate = (ActionGate) context;
                Context linkContext = (Context) action;
                // An item without the read flag is first passed to sendOnce with an
                // ApiCallCoroutine for this object and an UnreadNotifier wrapping onRead, before
                // any navigation. Items flagged read skip this step.
                if (!JsonHelpers.hasFlag(jsonObject, "read")) {
                    notificationSnack.sendOnce(null, new ApiCallCoroutine(this.navigator, jsonObject, null, 2), new UnreadNotifier(onRead, notificationGate, 1));
                }
                String link = JsonHelpers.getString(jsonObject, "link");
                String route = null;
                if (link != null) {
                    RouteDestination deepLinkRoute = DeepLinks.INSTANCE.parseDeepLink(link);
                    if (deepLinkRoute == null) {
                        deepLinkRoute = null;
                    }
                    if (deepLinkRoute != null) {
                        route = deepLinkRoute.getRoute();
                    }
                }
                String pageRef = JsonHelpers.getString(jsonObject, "page_ref");
                if (pageRef != null) {
                    onPageRef.invoke(pageRef);
                } else {
                    if (route != null) {
                        // Dropping this one route sends control on to the raw-link check below
                        // instead of calling onRoute.
                        if (route.equals("notifications")) {
                            route = null;
                        }
                        if (route != null) {
                            onRoute.invoke(route);
                            return unit;
                        }
                    }
                    String externalLink = JsonHelpers.getString(jsonObject, "link");
                    if (externalLink != null) {
                        // Only https links are opened outside the app.
                        if (StringsKt.startsWith(externalLink, "https://", false)) {
                            url = externalLink;
                        }
                        if (url != null) {
                            Spacer.openUrl(linkContext, url);
                        }
                    }
                }
                return unit;
            case 3:
                SnackController requestSnack = (SnackController) scope;
                MutableState requestStateA = (MutableState) stateA;
                MutableState requestStateB = (MutableState) stateB;
                MutableState requestStateC = (MutableState) stateC;
                MutableState requestStateD = (MutableState) context;
                ActionGate requestGate = (ActionGate) callback;
                MutableState requestResult = (MutableState) action;
                // The "Request sent" text is the first sendOnce argument. The RequestCoroutine
                // gets all four request states, and the StateUpdater gets the gate and the result
                // state, with 3.
                requestSnack.sendOnce("Request sent", new RequestCoroutine(this.navigator, requestStateA, requestStateB, requestStateC, requestStateD, null), new StateUpdater(requestGate, requestResult, 3));
                return unit;
            default:
                SnapshotStateList fileList = (SnapshotStateList) scope;
                SnackController deleteSnack = (SnackController) context;
                MutableState dialogVisible = (MutableState) stateA;
                String str = (String) callback;
                MutableState deleteStateA = (MutableState) stateB;
                MutableState deleteStateB = (MutableState) stateC;
                StateHolder stateHolder = (StateHolder) action;
                Object statusColors = ScreensKt.statusColors;
                // The dialog is hidden before sendOnce is called, so it closes whatever happens to
                // the delete afterwards.
                dialogVisible.setValue(Boolean.FALSE);
                // A null list throws NullPointerException here, after the dialog has already been
                // hidden and before any selection is read.
                fileList.getClass();
                // Post ids are read from the list's selection at click time and handed to
                // BulkDeleteAction together with the navigator, the String and deleteStateA.
                PostIdList postIds = PostSelectionKt.selectionFor(fileList).postIds;
                // The ComposeLambda receives the same snack controller, the list, both delete
                // states and the StateHolder, with 7.
                deleteSnack.sendOnce(null, new BulkDeleteAction(postIds, this.navigator, str, deleteStateA, null), new ComposeLambda(deleteSnack, fileList, deleteStateA, deleteStateB, stateHolder, 7));
                return unit;
        }
    }
}
