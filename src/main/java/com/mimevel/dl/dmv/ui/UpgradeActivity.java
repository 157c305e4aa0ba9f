/*
 * Shows the premium benefits in a swipeable pager and offers a button that opens the store page
 * for the package named by app_no_ad_package. onCreate counts the benefit flags enabled in
 * resources and passes that number to the pager's adapter, then wires the upgrade button.
 * btnUpgrade is assigned only in findViews, which must have run before initUpgradeButton. The
 * content view is set before super.onCreate, so its views can already be found during the parent's
 * setup.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.ui.UpgradePager.UpgradePagerAdapter;

public class UpgradeActivity extends BaseActivity {

    private boolean showNoAd = false;
    private boolean showVoiceAutoplay = false;
    private boolean showRealPhoto = false;

    private ViewPager2 viewPager;
    public Button btnUpgrade;

    /**
     * Left empty, so no ad setup runs through this hook on this screen.
     */
    @Override
    public void initAd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_upgrade);
        super.onCreate(savedInstanceState);

        // One page per enabled flag: with all three flags true the adapter gets 3, and with none
        // it gets 0.
        int mNumberOfBenefits = 0;
        showNoAd = this.getResources().getBoolean(R.bool.upgrade_benefit_no_ad);
        showVoiceAutoplay = this.getResources().getBoolean(R.bool.upgrade_benefit_voice_autoplay);
        showRealPhoto = this.getResources().getBoolean(R.bool.upgrade_benefit_real_photo);

        if (showNoAd) mNumberOfBenefits += 1;
        if (showVoiceAutoplay) mNumberOfBenefits += 1;
        if (showRealPhoto) mNumberOfBenefits += 1;


        //viewpager and adapter code begin
        viewPager = findViewById(R.id.pager);
        UpgradePagerAdapter upgradePagerAdapter = new UpgradePagerAdapter(this, mNumberOfBenefits);
        viewPager.setAdapter(upgradePagerAdapter);
        //viewpager and adapter code end

        initUpgradeButton();
    }

    private void initUpgradeButton() {
        btnUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getResources().getString(R.string.app_no_ad_package)));
            // Because the intent is restricted to the store app, startActivity throws when that
            // app is missing; the catch logs the error and the tap does nothing else.
            intent.setPackage("com.android.vending");
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.e(this.getResources().getString(R.string.app_state), e.getMessage());
            }

        });
    }

    @Override
    public void findViews() {
        btnUpgrade = findViewById(R.id.upgrade_button);
    }

    @Override
    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle("Upgrade to premium");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the adapter so the pager no longer refers to it after the activity is destroyed.
        viewPager.setAdapter(null);
    }

}
