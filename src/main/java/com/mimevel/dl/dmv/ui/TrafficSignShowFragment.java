/*
 * Shows one traffic sign, taken from the hosting activity's mResult list at the index passed in
 * the "position" argument. onCreate reads that index, and onCreateView fills the title,
 * explanation and sign image from the chosen TrafficSign, turning each image file name into a
 * drawable resource id. When the host's mEnableAD flag is true, the field photo and its notes are
 * hidden whatever the sign holds. Otherwise each of them is shown only if its data is non-empty.
 */
package com.mimevel.dl.dmv.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.TrafficSign;

public class TrafficSignShowFragment extends Fragment {

    /**
     * Index into the host's mResult list; onCreate sets it from the arguments before onCreateView
     * reads it.
     */
    public int mPosition = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The fragment must be created with an arguments bundle, since getArguments() returns null
        // without one; a missing "position" key gives 0, the first sign.
        this.mPosition = args.getInt("position");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_traffic_sign_show, container, false);

        // The host must be a TrafficSignShowActivity whose mResult already holds an entry at
        // mPosition when the view is built.
        TrafficSignShowActivity baseActivity = (TrafficSignShowActivity) getActivity();
        TrafficSign trafficSign = baseActivity.mResult.get(this.mPosition);

        TextView signTitle = rootView.findViewById(R.id.signTitle);
        signTitle.setText(trafficSign.mName);

        TextView signDescription = rootView.findViewById(R.id.signDescription);
        signDescription.setText(trafficSign.mExplanation);

        ImageView signImage = rootView.findViewById(R.id.signImage);
        String signImageName = trafficSign.mImage;


        if (signImageName != null && signImageName.length() > 0) {
            signImage.setVisibility(View.VISIBLE);
            // The drawable name is the part before the first dot, so "stop.png" looks up the
            // drawable "stop"; the stored name must contain a dot.
            int signImageId = this.getResources().getIdentifier(signImageName.substring(0, signImageName.indexOf(".")), "drawable", rootView.getContext().getPackageName());
            signImage.setImageResource(signImageId);
        } else {
            signImage.setVisibility(View.GONE);
        }


        ImageView fieldImage = rootView.findViewById(R.id.fieldImage);
        TextView fieldImageNotes = rootView.findViewById(R.id.fieldImageNotes);

        // With ads enabled, both field views are hidden and the sign's field data is never read.
        if (baseActivity.mEnableAD) {
            fieldImage.setVisibility(View.GONE);
            fieldImageNotes.setVisibility(View.GONE);
        } else {
            String fieldImageName = trafficSign.mFieldImage;
            if (fieldImageName != null && fieldImageName.length() > 0) {
                fieldImage.setVisibility(View.VISIBLE);
                int fieldImageResId = this.getResources().getIdentifier(fieldImageName.substring(0, fieldImageName.indexOf(".")), "drawable", rootView.getContext().getPackageName());
                fieldImage.setImageResource(fieldImageResId);
            } else {
                fieldImage.setVisibility(View.GONE);
            }

            // Notes are shown only when non-empty, so an empty string hides the view just as null
            // does.
            if (trafficSign.mFieldImageNotes != null && trafficSign.mFieldImageNotes.length() > 0) {
                fieldImageNotes.setText(trafficSign.mFieldImageNotes);
                fieldImageNotes.setVisibility(View.VISIBLE);
            } else {
                fieldImageNotes.setVisibility(View.GONE);
            }

        }


        return rootView;
    }
}
