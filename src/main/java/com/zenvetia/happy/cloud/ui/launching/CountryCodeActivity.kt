package com.zenvetia.happy.cloud.ui.launching

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.happy.cloud.R

/**
 * Picks the country of the phone number. The result carries "short" (e.g. "HK") and "tel" (e.g.
 * "852"), which the login screens store as "short,tel".
 */
class CountryCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_code)
        setToolbarTitle(getString(R.string.country_code_title))
        // Each entry is "name,short,tel".
        val countries = resources.getStringArray(R.array.country_codes).map { it.split(",") }
        val list = findViewById<ListView>(R.id.lv_country_code)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
                countries.map { "${it[0]}  +${it[2]}" })
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra("short", countries[position][1])
                    .putExtra("tel", countries[position][2]))
            finish()
        }
    }
}
