package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.zenvetia.core.R;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.Province;

import java.util.Collections;
import java.util.List;

/**
 * Pickers over area data.
 */
public final class PickerDialogs {

    private PickerDialogs() {
    }

    /**
     * A sheet with wheels for a province, its city and, where the city has them, its county;
     * confirming reports the three (the county null when there is none).
     */
    public static class AddressPickerDialog extends Dialog {

        public interface OnAddressSelectedListener {
            void onAddressSelected(Province province, City city, County county);
        }

        private final List<Province> provinces;
        private final NumberPicker provinceWheel;
        private final NumberPicker cityWheel;
        private final NumberPicker countyWheel;

        public AddressPickerDialog(Context context, List<Province> provinces, Province province, City city,
                                   County county, OnAddressSelectedListener listener) {
            super(context, R.style.core_Dialog);
            this.provinces = provinces == null ? Collections.emptyList() : provinces;
            setContentView(R.layout.core_dialog_address_picker);
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            provinceWheel = findViewById(R.id.core_address_province);
            cityWheel = findViewById(R.id.core_address_city);
            countyWheel = findViewById(R.id.core_address_county);
            for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
                wheel.setWrapSelectorWheel(false);
                wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            }

            show(provinceWheel, names(this.provinces), indexOf(this.provinces, province));
            showCities(city, county);
            provinceWheel.setOnValueChangedListener((p, o, n) -> showCities(null, null));
            cityWheel.setOnValueChangedListener((p, o, n) -> showCounties(null));

            findViewById(R.id.core_wheel_cancel).setOnClickListener(v -> dismiss());
            findViewById(R.id.core_wheel_confirm).setOnClickListener(v -> {
                dismiss();
                Province p = selectedProvince();
                City c = selectedCity();
                List<County> counties = c == null ? null : c.getCounties();
                County k = counties == null || counties.isEmpty() ? null : counties.get(countyWheel.getValue());
                if (listener != null && p != null) {
                    listener.onAddressSelected(p, c, k);
                }
            });
        }

        private Province selectedProvince() {
            return provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
        }

        private City selectedCity() {
            Province p = selectedProvince();
            List<City> cities = p == null ? null : p.getCities();
            return cities == null || cities.isEmpty() ? null : cities.get(cityWheel.getValue());
        }

        private void showCities(City city, County county) {
            Province p = selectedProvince();
            List<City> cities = p == null || p.getCities() == null ? Collections.emptyList() : p.getCities();
            show(cityWheel, names(cities), indexOf(cities, city));
            showCounties(county);
        }

        private void showCounties(County county) {
            City c = selectedCity();
            List<County> counties = c == null || c.getCounties() == null ? Collections.emptyList() : c.getCounties();
            countyWheel.setVisibility(counties.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            show(countyWheel, names(counties), indexOf(counties, county));
        }

        private static void show(NumberPicker wheel, String[] names, int index) {
            String[] shown = names.length == 0 ? new String[]{""} : names;
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(shown.length - 1);
            wheel.setDisplayedValues(shown);
            wheel.setValue(Math.max(0, Math.min(index, shown.length - 1)));
        }

        private static String[] names(List<?> areas) {
            String[] names = new String[areas.size()];
            for (int i = 0; i < names.length; i++) {
                Object a = areas.get(i);
                names[i] = a instanceof Province ? ((Province) a).getAreaName()
                        : a instanceof City ? ((City) a).getAreaName() : ((County) a).getAreaName();
            }
            return names;
        }

        private static int indexOf(List<?> areas, Object area) {
            if (area == null) {
                return 0;
            }
            for (int i = 0; i < areas.size(); i++) {
                Object a = areas.get(i);
                if (a == area || idOf(a) == idOf(area)) {
                    return i;
                }
            }
            return 0;
        }

        private static int idOf(Object area) {
            return area instanceof Province ? ((Province) area).getAreaId()
                    : area instanceof City ? ((City) area).getAreaId() : ((County) area).getAreaId();
        }
    }
}
