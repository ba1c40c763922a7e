/*
 * Animation listener with two modes chosen by its constructor. Kind 0 shows a single view when the
 * animation starts and applies the stored visibility when it ends, unless it was canceled. Kind 1
 * tracks a whole Sequence: its callback's onStart fires once per run and its onEnd fires after
 * every item has ended, then the state resets.
 */
package app.ui;

import android.view.View;

public final class SequenceListener extends AnimListener {
    // 0: visibility listener of a single view, 1: listener of a whole sequence
    public final int kind;
    public final Object target;
    /**
     * For kind 0 it is set by a cancel so that onEnd leaves the visibility alone; for kind 1 it is
     * set at the first start so later starts do not repeat the callback.
     */
    public boolean finished;
    // Final visibility for kind 0, number of ended animations for kind 1
    public int count;

    public SequenceListener(ViewTarget transition, int count){
        super();
        this.kind = 0;
        this.target = transition;
        this.count = count;
        this.finished = false;
    }

    public SequenceListener(Sequence sequence){
        super();
        this.kind = 1;
        this.target = sequence;
        this.finished = false;
        this.count = 0;
    }

    @Override
    public void onCancel(View view){
        switch (kind) {
            case 0:
                finished = true;
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart(){
        switch (kind) {
            case 0:
                ((ViewTarget) target).view.setVisibility(View.VISIBLE);
                return;
            default:
                if (!finished){
                    finished = true;
                    AnimCallback callback = ((Sequence) target).callback;
                    if (callback != null){
                        callback.onStart();
                    }
                }
                return;
        }
    }

    @Override
    public void onEnd(){
        switch (kind) {
            case 0:
                if (!finished){
                    ((ViewTarget) target).view.setVisibility(count);
                }
                return;
            default:
                {
                    // For example, with three items the third end reaches 3, fires onEnd, and
                    // clears count, finished and running so the sequence can run again, while an
                    // empty item list is never matched.
                    int ended = ++count;
                    Sequence seq = (Sequence) target;
                    if (ended == seq.items.size()){
                        AnimCallback callback = seq.callback;
                        if (callback != null){
                            callback.onEnd();
                        }
                        count = 0;
                        finished = false;
                        seq.running = false;
                    }
                    return;
                }
        }
    }
}
