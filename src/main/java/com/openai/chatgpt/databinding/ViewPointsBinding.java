/*
 * Binds the view_points layout: six cbDay checkboxes, six ivDay checkboxes, five line views and
 * five viewDay views under a LinearLayout root. Both inflate overloads build the tree and hand it
 * to bind, which looks up all twenty-two children by id in a fixed order. It constructs the
 * binding only when every one is found. The constructor just stores the references, so callers
 * reach each day by field name, with no array or loop tying them together. Any change to the
 * layout's ids must be matched here, since a single missing view aborts the whole bind.
 */
package com.openai.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.ai.chatgpt.R;

public final class ViewPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDay1;

  @NonNull
  public final CheckBox cbDay2;

  @NonNull
  public final CheckBox cbDay3;

  @NonNull
  public final CheckBox cbDay4;

  @NonNull
  public final CheckBox cbDay5;

  @NonNull
  public final CheckBox cbDay6;

  /**
   * ivDay fields are typed CheckBox despite their prefix, so the layout must declare these ids as
   * CheckBox or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox ivDay1;

  @NonNull
  public final CheckBox ivDay2;

  @NonNull
  public final CheckBox ivDay3;

  @NonNull
  public final CheckBox ivDay4;

  @NonNull
  public final CheckBox ivDay5;

  @NonNull
  public final CheckBox ivDay6;

  /**
   * There are five line and five viewDay views against six of each checkbox kind, so no line6 or
   * viewDay6 exists to reference.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View viewDay1;

  @NonNull
  public final View viewDay2;

  @NonNull
  public final View viewDay3;

  @NonNull
  public final View viewDay4;

  @NonNull
  public final View viewDay5;

  /**
   * The parameter order must match the argument order in bind. All slots after the root share the
   * types CheckBox or View, so a swapped pair would still compile and bind the wrong views.
   */
  private ViewPointsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDay1,
      @NonNull CheckBox cbDay2, @NonNull CheckBox cbDay3, @NonNull CheckBox cbDay4,
      @NonNull CheckBox cbDay5, @NonNull CheckBox cbDay6, @NonNull CheckBox ivDay1,
      @NonNull CheckBox ivDay2, @NonNull CheckBox ivDay3, @NonNull CheckBox ivDay4,
      @NonNull CheckBox ivDay5, @NonNull CheckBox ivDay6, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View viewDay1,
      @NonNull View viewDay2, @NonNull View viewDay3, @NonNull View viewDay4,
      @NonNull View viewDay5) {
    this.rootView = rootView;
    this.cbDay1 = cbDay1;
    this.cbDay2 = cbDay2;
    this.cbDay3 = cbDay3;
    this.cbDay4 = cbDay4;
    this.cbDay5 = cbDay5;
    this.cbDay6 = cbDay6;
    this.ivDay1 = ivDay1;
    this.ivDay2 = ivDay2;
    this.ivDay3 = ivDay3;
    this.ivDay4 = ivDay4;
    this.ivDay5 = ivDay5;
    this.ivDay6 = ivDay6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.viewDay1 = viewDay1;
    this.viewDay2 = viewDay2;
    this.viewDay3 = viewDay3;
    this.viewDay4 = viewDay4;
    this.viewDay5 = viewDay5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ViewPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout parameters from that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.view_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run cb_day_1 to cb_day_6, then iv_day_1 to iv_day_6, line_1 to line_5, and finally
    // view_day_1 to view_day_5. If line_3 is absent, the twelve checkboxes, line_1 and line_2 are
    // found, the block exits at line_3, and the message names line_3 even if later ids are missing
    // too.
    missingId: {
      id = R.id.cb_day_1;
      CheckBox cbDay1 = rootView.findViewById(id);
      if (cbDay1 == null) {
        break missingId;
      }

      id = R.id.cb_day_2;
      CheckBox cbDay2 = rootView.findViewById(id);
      if (cbDay2 == null) {
        break missingId;
      }

      id = R.id.cb_day_3;
      CheckBox cbDay3 = rootView.findViewById(id);
      if (cbDay3 == null) {
        break missingId;
      }

      id = R.id.cb_day_4;
      CheckBox cbDay4 = rootView.findViewById(id);
      if (cbDay4 == null) {
        break missingId;
      }

      id = R.id.cb_day_5;
      CheckBox cbDay5 = rootView.findViewById(id);
      if (cbDay5 == null) {
        break missingId;
      }

      id = R.id.cb_day_6;
      CheckBox cbDay6 = rootView.findViewById(id);
      if (cbDay6 == null) {
        break missingId;
      }

      id = R.id.iv_day_1;
      CheckBox ivDay1 = rootView.findViewById(id);
      if (ivDay1 == null) {
        break missingId;
      }

      id = R.id.iv_day_2;
      CheckBox ivDay2 = rootView.findViewById(id);
      if (ivDay2 == null) {
        break missingId;
      }

      id = R.id.iv_day_3;
      CheckBox ivDay3 = rootView.findViewById(id);
      if (ivDay3 == null) {
        break missingId;
      }

      id = R.id.iv_day_4;
      CheckBox ivDay4 = rootView.findViewById(id);
      if (ivDay4 == null) {
        break missingId;
      }

      id = R.id.iv_day_5;
      CheckBox ivDay5 = rootView.findViewById(id);
      if (ivDay5 == null) {
        break missingId;
      }

      id = R.id.iv_day_6;
      CheckBox ivDay6 = rootView.findViewById(id);
      if (ivDay6 == null) {
        break missingId;
      }

      // Lines and day views are fetched as plain View, so any widget type in the layout satisfies
      // these lookups; only their presence is checked.
      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.view_day_1;
      View viewDay1 = rootView.findViewById(id);
      if (viewDay1 == null) {
        break missingId;
      }

      id = R.id.view_day_2;
      View viewDay2 = rootView.findViewById(id);
      if (viewDay2 == null) {
        break missingId;
      }

      id = R.id.view_day_3;
      View viewDay3 = rootView.findViewById(id);
      if (viewDay3 == null) {
        break missingId;
      }

      id = R.id.view_day_4;
      View viewDay4 = rootView.findViewById(id);
      if (viewDay4 == null) {
        break missingId;
      }

      id = R.id.view_day_5;
      View viewDay5 = rootView.findViewById(id);
      if (viewDay5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than as the missing-view message.
      return new ViewPointsBinding((LinearLayout) rootView, cbDay1, cbDay2, cbDay3, cbDay4, cbDay5,
          cbDay6, ivDay1, ivDay2, ivDay3, ivDay4, ivDay5, ivDay6, line1, line2, line3, line4, line5,
          viewDay1, viewDay2, viewDay3, viewDay4, viewDay5);
    }
    // getResourceName turns the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
