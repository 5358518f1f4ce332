/*
 * Runs one player-control voice command. It asks the controller's player controls to perform the
 * action with the command's seconds. It then reports the outcome under the "control" category
 * together with the query and source, and shows a short toast when the action was not handled.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tss.t.youtube.tv.R;

public final class ControlInvokeAction implements Function0 {
    public final Dispatchable controller;
    public final ActionType actionType;
    public final ControlCommand command;
    public final String query;
    public final String source;

    public ControlInvokeAction(Dispatchable releasableController, ActionType actionType, ControlCommand controlCommand, String query, String source) {
        this.controller = releasableController;
        this.actionType = actionType;
        this.command = controlCommand;
        this.query = query;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Dispatchable releasableController = this.controller;
        boolean handled = releasableController.playerControls.onAction(this.actionType, this.command.seconds);
        releasableController.reportResult("control", handled ? "ok" : "unsupported", this.query, this.source);
        if (!handled) {
            Context context = releasableController.context;
            // Any unhandled action other than NEXT falls back to the va_no_comments message; only
            // NEXT gets va_no_next.
            int stringRes = R.string.va_no_comments;
            if (this.actionType == ActionType.NEXT) {
                stringRes = R.string.va_no_next;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, stringRes, 0).show();
        }
        return Unit.INSTANCE;
    }
}
