package com.zenvetia.happy.cloud.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One score rule row: the rule, the experience it gives and its daily cap. Every other row is
 * shaded in its section's colour (setBackground with the rule type).
 */
public class ScoreRuleLinearLayout extends LinearLayout {
  private final TextView ruleName;
  private final TextView experience;
  private final TextView maxExperience;

  public ScoreRuleLinearLayout(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    int padding = (int) (10 * getResources().getDisplayMetrics().density);
    setPadding(padding, padding, padding, padding);
    ruleName = cell(2);
    experience = cell(1);
    maxExperience = cell(1);
  }

  private TextView cell(float weight) {
    TextView text = new TextView(getContext());
    text.setTextColor(Color.parseColor("#FF333333"));
    text.setTextSize(13);
    addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
    return text;
  }

  public void setRuleName(String name) {
    ruleName.setText(name);
  }

  public void setExperience(String value) {
    experience.setText(value);
  }

  public void setMaxExperience(String value) {
    maxExperience.setText(value);
  }

  /** The shade of a rule type's rows: community, course, question bank or portal. */
  public void setBackground(String ruleType) {
    String color;
    switch (ruleType) {
      case "RT_SHEQU":
        color = "#FFEAF7F1";
        break;
      case "RT_COURSE":
        color = "#FFEAF1FB";
        break;
      case "RT_TIKU":
        color = "#FFFDF3E7";
        break;
      default:
        color = "#FFF3EEFA";
        break;
    }
    setBackgroundColor(Color.parseColor(color));
  }
}
