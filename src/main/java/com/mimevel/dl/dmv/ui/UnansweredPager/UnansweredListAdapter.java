package com.mimevel.dl.dmv.ui.UnansweredPager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.Trace;
import com.mimevel.dl.dmv.ui.WrongAnsweredPager.WrongAnsweredListAdapter;

import java.util.ArrayList;

/**
 * List adapter showing one row per never tried question: the wrong-answer list's adapter with a
 * row that has no wrong count.
 */
public class UnansweredListAdapter extends WrongAnsweredListAdapter {

    public UnansweredListAdapter(Activity activity, ArrayList<Trace> data){
        super(activity, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. Only the title is set, since this row has no wrong count.
        View view = convertView;
        if (view == null) {
            // Inflating against parent without attaching keeps the row's layout_ attributes.
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listitem_unanswered_question, parent, false);
        }

        TextView textView = view.findViewById(R.id.questionTitleTextView);
        // mTitleThumb holds the decrypted title, so no decryption happens here.
        textView.setText(getItem(position).mTitleThumb);

        return view;
    }
}
