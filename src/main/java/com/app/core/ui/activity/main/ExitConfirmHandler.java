package com.app.core.ui.activity.main;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the "close the app?" dialog shown by Back on the home tab. Only a true answer
 * closes the main screen; false leaves it open.
 */
public final class ExitConfirmHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public ExitConfirmHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object confirmed) {
        this.onConfirmed(((Boolean) confirmed).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean confirmed) {
        if (confirmed) {
            this.activity.finish();
        }
    }
}
