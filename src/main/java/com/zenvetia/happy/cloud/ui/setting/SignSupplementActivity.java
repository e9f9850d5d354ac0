package com.zenvetia.happy.cloud.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.databinding.ActivitySignSupplementBinding;

/**
 * A supplementary sign-in card: its picture, name, prices and count, for the record it belongs to
 * ("relatedId"). Opened from the user's own goods, it is already owned, so there is nothing to pay.
 */
public class SignSupplementActivity extends BaseActivity {

  public static Intent newIntent(Context context, String relatedId, ProductListEntity product, boolean fromMyGoods) {
    return new Intent(context, SignSupplementActivity.class)
        .putExtra("relatedId", relatedId)
        .putExtra("product", new Gson().toJson(product))
        .putExtra("fromMyGoods", fromMyGoods);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivitySignSupplementBinding binding = ActivitySignSupplementBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setToolbarTitle(getString(R.string.sign_supplement_title));
    ProductListEntity product = new Gson().fromJson(getIntent().getStringExtra("product"), ProductListEntity.class);
    if (product != null) {
      binding.productName.setText(product.getProdName());
      if (product.getProdImage() != null) {
        binding.productImage.setImageURI(product.getProdImage());
      }
      binding.currentPrice.setText(product.getProdFee());
      binding.previousPrice.setText(product.getProdPrice());
      binding.amount.setText("x" + product.getCount());
    }
    binding.productDescription.setText(getIntent().getStringExtra("relatedId"));
    binding.payBtn.setVisibility(getIntent().getBooleanExtra("fromMyGoods", false) ? View.GONE : View.VISIBLE);
  }
}
