/*
 * Shows the policy text stored in the app assets under "policy", read in full and parsed as HTML
 * into a text view. initializeViews binds the layout from the base class's view; initializeData
 * and registerListeners use that binding, so initializeViews must run before them. The back button
 * pops the navigation back stack.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import androidx.navigation.fragment.FragmentKt;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.FragmentPolicyBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public final class PolicyFragment extends Hilt_PolicyFragment {
  private static final String DIR_FILE_POLICY = "policy";

  private FragmentPolicyBinding dataBinding;

  public PolicyFragment() {
    super();
  }

  /**
   * From Android N the compact HTML mode is used; older versions only have the single-argument
   * form.
   */
  private Spanned getSpannedText(String textFormat) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(textFormat, Html.FROM_HTML_MODE_COMPACT);
    } else {
      return Html.fromHtml(textFormat);
    }
  }

  /**
   * Any IOException while opening gives an empty string; a missing context leaves the stream null,
   * which also ends as an empty string.
   */
  private String readData(String fileName) {
    String jsonString;
    try {
      Context context = getContext();
      InputStream inputStream = null;
      if (context != null && context.getAssets() != null) {
        inputStream = context.getAssets().open(fileName);
      }
      jsonString = getStringFromStream(inputStream);
    } catch (IOException e) {
      e.printStackTrace();
      jsonString = "";
    }

    return jsonString;
  }

  /**
   * Reads line by line and adds "\n" after each line, so "a\r\nb" becomes "a\nb\n". A read error
   * partway through returns the text read so far, and the stream is closed in the finally block
   * either way.
   */
  private String getStringFromStream(InputStream inputStream) {
    if (null == inputStream) {
      return "";
    }

    BufferedReader reader = new BufferedReader(
      new InputStreamReader(inputStream)
    );

    StringBuilder sb = new StringBuilder();
    String line;

    try {
      while ((line = reader.readLine()) != null) {
        sb.append(line).append("\n");
      }
    } catch (IOException e) {
      Log.e("[File_Reader]", e + " ; IOException");
    } finally {
      try {
        inputStream.close();
      } catch (IOException e) {
        Log.e("[File_Reader]", e + " ; IOException");
      }
    }

    return sb.toString();
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_policy;
  }

  @Override
  public void initializeViews() {
    // Throws NullPointerException if the base class has no view yet, instead of binding to
    // nothing.
    dataBinding = FragmentPolicyBinding.bind(Objects.requireNonNull(getMView()));
  }

  @Override
  public void initializeData() {
    dataBinding.textInfo.setText(getSpannedText(readData(DIR_FILE_POLICY)));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void registerListeners() {
    dataBinding.btnBack.setOnClickListener(view -> FragmentKt.findNavController(this).popBackStack());
  }
}
