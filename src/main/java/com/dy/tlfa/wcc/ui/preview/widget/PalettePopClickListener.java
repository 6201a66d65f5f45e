/*
 * Forwards a click, along with the held Integer callback, to a static pop-window handler picked by
 * the action code: 0 goes to PalettePopWindow.onPaletteOption4Click, and any other value goes to
 * TempTracePopWindow.dispatchSecondChoice.
 */
package com.dy.tlfa.wcc.ui.preview.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class PalettePopClickListener implements View.OnClickListener {

    /**
     * Passed unchanged to whichever handler runs.
     */
    public final Function1<? super Integer, Unit> owner;
    public final int action;

    public PalettePopClickListener(int action, Function1<? super Integer, Unit> owner) {
        this.action = action;
        this.owner=owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: PalettePopWindow.onPaletteOption4Click(owner,view);break;
            default: TempTracePopWindow.dispatchSecondChoice(owner,view);break;
        }
    }
}
