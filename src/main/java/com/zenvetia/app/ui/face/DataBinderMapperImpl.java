package com.zenvetia.app.ui.face;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.databinding.ActivityWaitVerifyFaceBindingImpl;
import com.zenvetia.happy.cloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated-shape mapper for the face-verification wait screen's layout (activity_wait_verify_face),
 * which no module mapper lists; the app's mapper joins it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_wait_verify_face) {
      final Object tag = view.getTag();
      if ("layout/activity_wait_verify_face_0".equals(tag)) {
        return new ActivityWaitVerifyFaceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wait_verify_face is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_wait_verify_face_0".equals(tag) ? R.layout.activity_wait_verify_face : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(395, "viewModel");
    }
  }
}
