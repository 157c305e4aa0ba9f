/*
 * Fragment for one upgrade-benefit page that fills a single image according to its section number
 * and the app's region. newInstance stores the number in the arguments bundle, onCreate reads it
 * back, and onCreateView inflates the layout and picks the drawable. The region test checks
 * whether the app_state string resource is one of the canada_provinces entries, and chooses a
 * Canadian image variant if it is. Section numbers 1 to 3 each map to one pair of images.
 */
package com.mimevel.dl.dmv.ui.UpgradePager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.ui.UpgradeActivity;

import java.util.Arrays;
import java.util.List;

public class UpgradePagerFragment extends Fragment {
    public ImageView benefitImageView;

    /**
     * Set in onCreate by casting the host activity, so hosting this fragment in any other activity
     * type throws ClassCastException there.
     */
    UpgradeActivity mFragmentHolder;
    View rootView;
    /**
     * Stays 1 when the fragment is created without arguments, so it then shows the first benefit.
     */
    private int mTabIndex = 1;

    public void findViews(View view) {
        benefitImageView = view.findViewById(R.id.upgrade_benefit_image);
    }

    // the fragment initialization parameters
    public static final String ARG_SECTION_NUMBER = "section_number";


    /**
     * Putting the number into the arguments bundle lets the framework re-create the fragment with
     * the same page after a configuration change.
     */
    public static UpgradePagerFragment newInstance(int sectionNumber) {
        UpgradePagerFragment fragment = new UpgradePagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentHolder = (UpgradeActivity)getActivity();

        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_upgrade, container, false);

        findViews(rootView);

        // isCanada is true only when app_state exactly equals one entry of canada_provinces; any
        // other value, including one found only in us_states, gets the non-Canadian images.
        String appState = getResources().getString(R.string.app_state);

        String[] canada_provinces = getResources().getStringArray(R.array.canada_provinces);
        String[] us_states = getResources().getStringArray(R.array.us_states);

        List<String> CanadaProvincesAsList = Arrays.asList(canada_provinces);
        boolean isCanada = CanadaProvincesAsList.contains(appState);


        // Section numbers outside 1 to 3 match no case, so the image view keeps whatever the
        // layout gives it.
        switch (mTabIndex){
            case 1:
                if (isCanada) {
                    benefitImageView.setImageResource(R.drawable.upgrade_benefit_real_photo_ca);
                } else {
                    benefitImageView.setImageResource(R.drawable.upgrade_benefit_real_photo);
                }
                break;
            case 2:
                if (isCanada) {
                    benefitImageView.setImageResource(R.drawable.upgrade_benefit_no_ad_ca);
                } else {
                    benefitImageView.setImageResource(R.drawable.upgrade_benefit_no_ad);
                }
                break;
            case 3:
                if (isCanada) {
                    benefitImageView.setImageResource(R.drawable.upgrade_benefit_voice_ca);
                } else {
                    benefitImageView.setImageResource(R.drawable.upgrade_benefit_auto_play);
                }
                break;
        }

        return rootView;
    }
}
