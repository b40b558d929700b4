/*
 * Renders a six-day check-in strip from two pieces of public state, signedInDays and checkInGraph,
 * which callers set before calling updateDayViews. That method makes twelve check boxes
 * display-only, in two sets of six named ivDay and cbDay. It checks day k in each set once
 * signedInDays is at least k - 1. It then labels each cbDay box with "+" and the reward of the
 * matching graph node. Finally it colors five viewDay views green or grey by the same thresholds.
 * Nothing changes on screen until updateDayViews runs again.
 */
package com.openai.chatgpt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.mobile.ai.chatgpt.R;
import com.openai.chatgpt.data.bean.CheckInGraphBean;
import com.openai.chatgpt.data.bean.Node;
import com.openai.chatgpt.databinding.ViewPointsBinding;

import java.util.List;

import kotlin.ResultKt;

public final class PointsView extends LinearLayout
{
    /**
     * Reward source for the labels: the node at index i labels cbDay i+1. While this is null,
     * every label reads "+null", because StringBuilder appends a null Integer as that text.
     */
    public CheckInGraphBean checkInGraph;
    /**
     * Index of the last signed-in day; it starts at -1 so nothing is checked. A value n checks
     * days 1 through n+1: 0 checks day 1 only, 2 checks days 1 to 3, and 5 or more checks all six.
     */
    public int signedInDays;
    /**
     * Holds the inflated child views. It is set in the constructor, yet every access in
     * updateDayViews still checks it for null and skips that view when it is null.
     */
    public ViewPointsBinding viewBinding;

    /**
     * For creation in code; delegates with no attributes and style 0.
     */
    public PointsView(Context context) {
        this(context, null, 0);
    }

    /**
     * The two-argument form used when the view is inflated from XML; delegates with style 0.
     */
    public PointsView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    /**
     * Every constructor ends here, so signedInDays and the binding are set the same way however
     * the view is created.
     */
    public PointsView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.signedInDays = -1;
        // attachToParent true makes the inflated layout's views children of this LinearLayout, so
        // no addView call is needed.
        this.viewBinding = ViewPointsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Pushes signedInDays and checkInGraph into the views in three passes: check state for both
     * box sets, then reward labels, then bar colors. Call it after changing either field; it reads
     * both fresh on each call and keeps no state of its own.
     */
    public final void updateDayViews() {
        final ViewPointsBinding viewBinding = this.viewBinding;
        CheckBox ivDay1;
        if (viewBinding != null) {
            ivDay1 = viewBinding.ivDay1;
        }
        else {
            ivDay1 = null;
        }
        // Not clickable, so a tap cannot flip the box; its checked state comes only from
        // signedInDays below.
        if (ivDay1 != null) {
            ivDay1.setClickable(false);
        }
        final ViewPointsBinding viewBinding2 = this.viewBinding;
        CheckBox ivDay1State;
        if (viewBinding2 != null) {
            ivDay1State = viewBinding2.ivDay1;
        }
        else {
            ivDay1State = null;
        }
        if (ivDay1State != null) {
            // Day 1 has threshold 0, so the initial -1 leaves it unchecked and a value of 0 checks
            // it.
            ivDay1State.setChecked(this.signedInDays >= 0);
        }
        final ViewPointsBinding viewBinding3 = this.viewBinding;
        CheckBox ivDay2;
        if (viewBinding3 != null) {
            ivDay2 = viewBinding3.ivDay2;
        }
        else {
            ivDay2 = null;
        }
        if (ivDay2 != null) {
            ivDay2.setClickable(false);
        }
        final ViewPointsBinding viewBinding4 = this.viewBinding;
        CheckBox ivDay2State;
        if (viewBinding4 != null) {
            ivDay2State = viewBinding4.ivDay2;
        }
        else {
            ivDay2State = null;
        }
        if (ivDay2State != null) {
            // Day 2 needs at least 1; with signedInDays 0 only day 1 is checked.
            ivDay2State.setChecked(this.signedInDays >= 1);
        }
        final ViewPointsBinding viewBinding5 = this.viewBinding;
        CheckBox ivDay3;
        if (viewBinding5 != null) {
            ivDay3 = viewBinding5.ivDay3;
        }
        else {
            ivDay3 = null;
        }
        if (ivDay3 != null) {
            // Same display-only setting as day 1, repeated for each box because each is a separate
            // view.
            ivDay3.setClickable(false);
        }
        final ViewPointsBinding viewBinding6 = this.viewBinding;
        CheckBox ivDay3State;
        if (viewBinding6 != null) {
            ivDay3State = viewBinding6.ivDay3;
        }
        else {
            ivDay3State = null;
        }
        if (ivDay3State != null) {
            // Day 3 needs at least 2; e.g. signedInDays 2 checks days 1 to 3 and leaves days 4 to
            // 6 clear.
            ivDay3State.setChecked(this.signedInDays >= 2);
        }
        final ViewPointsBinding viewBinding7 = this.viewBinding;
        CheckBox ivDay4;
        if (viewBinding7 != null) {
            ivDay4 = viewBinding7.ivDay4;
        }
        else {
            ivDay4 = null;
        }
        if (ivDay4 != null) {
            ivDay4.setClickable(false);
        }
        final ViewPointsBinding viewBinding8 = this.viewBinding;
        CheckBox ivDay4State;
        if (viewBinding8 != null) {
            ivDay4State = viewBinding8.ivDay4;
        }
        else {
            ivDay4State = null;
        }
        if (ivDay4State != null) {
            // Each threshold is the day number minus one, so raising signedInDays by one checks
            // exactly one more box until all six are set.
            ivDay4State.setChecked(this.signedInDays >= 3);
        }
        final ViewPointsBinding viewBinding9 = this.viewBinding;
        CheckBox ivDay5;
        if (viewBinding9 != null) {
            ivDay5 = viewBinding9.ivDay5;
        }
        else {
            ivDay5 = null;
        }
        if (ivDay5 != null) {
            ivDay5.setClickable(false);
        }
        final ViewPointsBinding viewBinding10 = this.viewBinding;
        CheckBox ivDay5State;
        if (viewBinding10 != null) {
            ivDay5State = viewBinding10.ivDay5;
        }
        else {
            ivDay5State = null;
        }
        if (ivDay5State != null) {
            ivDay5State.setChecked(this.signedInDays >= 4);
        }
        final ViewPointsBinding viewBinding11 = this.viewBinding;
        CheckBox ivDay6;
        if (viewBinding11 != null) {
            ivDay6 = viewBinding11.ivDay6;
        }
        else {
            ivDay6 = null;
        }
        if (ivDay6 != null) {
            ivDay6.setClickable(false);
        }
        final ViewPointsBinding viewBinding12 = this.viewBinding;
        CheckBox ivDay6State;
        if (viewBinding12 != null) {
            ivDay6State = viewBinding12.ivDay6;
        }
        else {
            ivDay6State = null;
        }
        if (ivDay6State != null) {
            // Day 6 is the last box; any value of 5 or above, such as 9, checks all six, since no
            // threshold exceeds 5.
            ivDay6State.setChecked(this.signedInDays >= 5);
        }
        // The cbDay set repeats the ivDay pass with the same thresholds, so day k shows the same
        // state in both sets; the cbDay boxes also carry the reward labels set further down.
        final ViewPointsBinding viewBinding13 = this.viewBinding;
        CheckBox cbDay1;
        if (viewBinding13 != null) {
            cbDay1 = viewBinding13.cbDay1;
        }
        else {
            cbDay1 = null;
        }
        if (cbDay1 != null) {
            // Display-only, like the ivDay boxes.
            cbDay1.setClickable(false);
        }
        final ViewPointsBinding viewBinding14 = this.viewBinding;
        CheckBox cbDay1State;
        if (viewBinding14 != null) {
            cbDay1State = viewBinding14.cbDay1;
        }
        else {
            cbDay1State = null;
        }
        if (cbDay1State != null) {
            cbDay1State.setChecked(this.signedInDays >= 0);
        }
        final ViewPointsBinding viewBinding15 = this.viewBinding;
        CheckBox cbDay2;
        if (viewBinding15 != null) {
            cbDay2 = viewBinding15.cbDay2;
        }
        else {
            cbDay2 = null;
        }
        if (cbDay2 != null) {
            cbDay2.setClickable(false);
        }
        final ViewPointsBinding viewBinding16 = this.viewBinding;
        CheckBox cbDay2State;
        if (viewBinding16 != null) {
            cbDay2State = viewBinding16.cbDay2;
        }
        else {
            cbDay2State = null;
        }
        if (cbDay2State != null) {
            // Mirrors ivDay2: checked once signedInDays reaches 1.
            cbDay2State.setChecked(this.signedInDays >= 1);
        }
        final ViewPointsBinding viewBinding17 = this.viewBinding;
        CheckBox cbDay3;
        if (viewBinding17 != null) {
            cbDay3 = viewBinding17.cbDay3;
        }
        else {
            cbDay3 = null;
        }
        if (cbDay3 != null) {
            cbDay3.setClickable(false);
        }
        final ViewPointsBinding viewBinding18 = this.viewBinding;
        CheckBox cbDay3State;
        if (viewBinding18 != null) {
            cbDay3State = viewBinding18.cbDay3;
        }
        else {
            cbDay3State = null;
        }
        if (cbDay3State != null) {
            cbDay3State.setChecked(this.signedInDays >= 2);
        }
        final ViewPointsBinding viewBinding19 = this.viewBinding;
        CheckBox cbDay4;
        if (viewBinding19 != null) {
            cbDay4 = viewBinding19.cbDay4;
        }
        else {
            cbDay4 = null;
        }
        if (cbDay4 != null) {
            cbDay4.setClickable(false);
        }
        final ViewPointsBinding viewBinding20 = this.viewBinding;
        CheckBox cbDay4State;
        if (viewBinding20 != null) {
            cbDay4State = viewBinding20.cbDay4;
        }
        else {
            cbDay4State = null;
        }
        if (cbDay4State != null) {
            cbDay4State.setChecked(this.signedInDays >= 3);
        }
        final ViewPointsBinding viewBinding21 = this.viewBinding;
        CheckBox cbDay5;
        if (viewBinding21 != null) {
            cbDay5 = viewBinding21.cbDay5;
        }
        else {
            cbDay5 = null;
        }
        if (cbDay5 != null) {
            cbDay5.setClickable(false);
        }
        final ViewPointsBinding viewBinding22 = this.viewBinding;
        CheckBox cbDay5State;
        if (viewBinding22 != null) {
            cbDay5State = viewBinding22.cbDay5;
        }
        else {
            cbDay5State = null;
        }
        if (cbDay5State != null) {
            cbDay5State.setChecked(this.signedInDays >= 4);
        }
        final ViewPointsBinding viewBinding23 = this.viewBinding;
        CheckBox cbDay6;
        if (viewBinding23 != null) {
            cbDay6 = viewBinding23.cbDay6;
        }
        else {
            cbDay6 = null;
        }
        if (cbDay6 != null) {
            cbDay6.setClickable(false);
        }
        final ViewPointsBinding viewBinding24 = this.viewBinding;
        CheckBox cbDay6State;
        if (viewBinding24 != null) {
            cbDay6State = viewBinding24.cbDay6;
        }
        else {
            cbDay6State = null;
        }
        if (cbDay6State != null) {
            // After this pass both sets agree: for signedInDays 3, days 1 to 4 are checked in each
            // set and days 5 and 6 are not.
            cbDay6State.setChecked(this.signedInDays >= 5);
        }
        // Reward labels; a missing node or short list must not break the rest of the update
        try {
            final ViewPointsBinding viewBinding25 = this.viewBinding;
            CheckBox cbDay1Label;
            if (viewBinding25 != null) {
                cbDay1Label = viewBinding25.cbDay1;
            }
            else {
                cbDay1Label = null;
            }
            if (cbDay1Label != null) {
                // The label is "+" followed by the reward, e.g. a reward of 20 gives "+20"; a null
                // reward, node, list or graph gives "+null".
                final StringBuilder builder = new StringBuilder();
                builder.append('+');
                final CheckInGraphBean checkInGraph = this.checkInGraph;
                List<Node> nodes;
                Node node;
                Integer reward;
                // The && chain stops at the first null, so getNodes and get run only on non-null
                // values. get(0) on an empty list throws, which jumps to the catch before any
                // label is written.
                if (checkInGraph != null && (nodes = checkInGraph.getNodes()) != null && (node = nodes.get(0)) != null) {
                    reward = node.getReward();
                }
                else {
                    reward = null;
                }
                cbDay1Label.setText(builder.append(reward).toString());
            }
            final ViewPointsBinding viewBinding26 = this.viewBinding;
            CheckBox cbDay2Label;
            if (viewBinding26 != null) {
                cbDay2Label = viewBinding26.cbDay2;
            }
            else {
                cbDay2Label = null;
            }
            if (cbDay2Label != null) {
                final StringBuilder builder = new StringBuilder();
                builder.append('+');
                final CheckInGraphBean checkInGraph = this.checkInGraph;
                List<Node> nodes;
                Node node;
                Integer reward;
                // Index 1 is day 2; a one-node list throws here, leaving day 1 labeled and days 2
                // to 6 with their previous text.
                if (checkInGraph != null && (nodes = checkInGraph.getNodes()) != null && (node = nodes.get(1)) != null) {
                    reward = node.getReward();
                }
                else {
                    reward = null;
                }
                cbDay2Label.setText(builder.append(reward).toString());
            }
            final ViewPointsBinding viewBinding27 = this.viewBinding;
            CheckBox cbDay3Label;
            if (viewBinding27 != null) {
                cbDay3Label = viewBinding27.cbDay3;
            }
            else {
                cbDay3Label = null;
            }
            if (cbDay3Label != null) {
                final StringBuilder builder = new StringBuilder();
                builder.append('+');
                final CheckInGraphBean checkInGraph = this.checkInGraph;
                List<Node> nodes;
                Node node;
                Integer reward;
                // Nodes are read by fixed index, so node order must match day order; whatever sits
                // at index 2 labels day 3.
                if (checkInGraph != null && (nodes = checkInGraph.getNodes()) != null && (node = nodes.get(2)) != null) {
                    reward = node.getReward();
                }
                else {
                    reward = null;
                }
                cbDay3Label.setText(builder.append(reward).toString());
            }
            final ViewPointsBinding viewBinding28 = this.viewBinding;
            CheckBox cbDay4Label;
            if (viewBinding28 != null) {
                cbDay4Label = viewBinding28.cbDay4;
            }
            else {
                cbDay4Label = null;
            }
            if (cbDay4Label != null) {
                final StringBuilder builder = new StringBuilder();
                builder.append('+');
                final CheckInGraphBean checkInGraph = this.checkInGraph;
                List<Node> nodes;
                Node node;
                Integer reward;
                // Index 3 labels day 4. A null entry at this index, unlike a missing one, gives
                // "+null" without throwing and lets days 5 and 6 still get labels.
                if (checkInGraph != null && (nodes = checkInGraph.getNodes()) != null && (node = nodes.get(3)) != null) {
                    reward = node.getReward();
                }
                else {
                    reward = null;
                }
                cbDay4Label.setText(builder.append(reward).toString());
            }
            final ViewPointsBinding viewBinding29 = this.viewBinding;
            CheckBox cbDay5Label;
            if (viewBinding29 != null) {
                cbDay5Label = viewBinding29.cbDay5;
            }
            else {
                cbDay5Label = null;
            }
            if (cbDay5Label != null) {
                final StringBuilder builder = new StringBuilder();
                builder.append('+');
                final CheckInGraphBean checkInGraph = this.checkInGraph;
                List<Node> nodes;
                Node node;
                Integer reward;
                if (checkInGraph != null && (nodes = checkInGraph.getNodes()) != null && (node = nodes.get(4)) != null) {
                    reward = node.getReward();
                }
                else {
                    reward = null;
                }
                cbDay5Label.setText(builder.append(reward).toString());
            }
            final ViewPointsBinding viewBinding30 = this.viewBinding;
            CheckBox cbDay6Label;
            if (viewBinding30 != null) {
                cbDay6Label = viewBinding30.cbDay6;
            }
            else {
                cbDay6Label = null;
            }
            if (cbDay6Label != null) {
                final StringBuilder builder = new StringBuilder();
                builder.append('+');
                final CheckInGraphBean checkInGraph = this.checkInGraph;
                List<Node> nodes;
                Node node;
                Integer reward;
                // Index 5 is day 6, so all six labels need a list of at least six nodes; nodes
                // past index 5 are never read.
                if (checkInGraph != null && (nodes = checkInGraph.getNodes()) != null && (node = nodes.get(5)) != null) {
                    reward = node.getReward();
                }
                else {
                    reward = null;
                }
                cbDay6Label.setText(builder.append(reward).toString());
            }
        }
        catch (Throwable t) {
            // createFailure wraps the throwable in a Kotlin Result failure value that is then
            // discarded, so the exception is swallowed and the bar coloring below still runs.
            ResultKt.createFailure(t);
        }
        // There are five viewDay views, colored with the same thresholds as days 1 to 5; no view
        // here uses threshold 5.
        final ViewPointsBinding viewBinding31 = this.viewBinding;
        View viewDay1;
        if (viewBinding31 != null) {
            viewDay1 = viewBinding31.viewDay1;
        }
        else {
            viewDay1 = null;
        }
        if (viewDay1 != null) {
            final Context context = this.getContext();
            int colorRes;
            if (this.signedInDays >= 0) {
                // Reached days get color_14BE96 and the others D9D9D9. getDrawable on a color
                // resource returns a drawable filled with that color, which replaces the whole
                // background.
                colorRes = R.color.color_14BE96;
            }
            else {
                colorRes = R.color.D9D9D9;
            }
            viewDay1.setBackground(context.getDrawable(colorRes));
        }
        final ViewPointsBinding viewBinding32 = this.viewBinding;
        View viewDay2;
        if (viewBinding32 != null) {
            viewDay2 = viewBinding32.viewDay2;
        }
        else {
            viewDay2 = null;
        }
        if (viewDay2 != null) {
            final Context context2 = this.getContext();
            int colorRes2;
            // viewDay2 turns to color_14BE96 at signedInDays 1, at the same point as the day 2
            // boxes.
            if (this.signedInDays >= 1) {
                colorRes2 = R.color.color_14BE96;
            }
            else {
                colorRes2 = R.color.D9D9D9;
            }
            viewDay2.setBackground(context2.getDrawable(colorRes2));
        }
        final ViewPointsBinding viewBinding33 = this.viewBinding;
        View viewDay3;
        if (viewBinding33 != null) {
            viewDay3 = viewBinding33.viewDay3;
        }
        else {
            viewDay3 = null;
        }
        if (viewDay3 != null) {
            final Context context3 = this.getContext();
            int colorRes3;
            // viewDay3 needs at least 2, matching the day 3 boxes.
            if (this.signedInDays >= 2) {
                colorRes3 = R.color.color_14BE96;
            }
            else {
                colorRes3 = R.color.D9D9D9;
            }
            viewDay3.setBackground(context3.getDrawable(colorRes3));
        }
        final ViewPointsBinding viewBinding34 = this.viewBinding;
        View viewDay4;
        if (viewBinding34 != null) {
            viewDay4 = viewBinding34.viewDay4;
        }
        else {
            viewDay4 = null;
        }
        if (viewDay4 != null) {
            final Context context4 = this.getContext();
            int colorRes4;
            // E.g. signedInDays 2 colors viewDay1 to viewDay3 and leaves viewDay4 and viewDay5 as
            // D9D9D9.
            if (this.signedInDays >= 3) {
                colorRes4 = R.color.color_14BE96;
            }
            else {
                colorRes4 = R.color.D9D9D9;
            }
            viewDay4.setBackground(context4.getDrawable(colorRes4));
        }
        final ViewPointsBinding viewBinding35 = this.viewBinding;
        View viewDay5;
        if (viewBinding35 != null) {
            viewDay5 = viewBinding35.viewDay5;
        }
        else {
            viewDay5 = null;
        }
        if (viewDay5 != null) {
            final Context context5 = this.getContext();
            int colorRes5;
            // viewDay5 needs at least 4, so signedInDays 4 colors all five views while the day 6
            // boxes stay unchecked until 5.
            if (this.signedInDays >= 4) {
                colorRes5 = R.color.color_14BE96;
            }
            else {
                colorRes5 = R.color.D9D9D9;
            }
            viewDay5.setBackground(context5.getDrawable(colorRes5));
        }
    }
}
