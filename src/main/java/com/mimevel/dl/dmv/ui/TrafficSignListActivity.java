/*
 * Shows a grid of traffic signs, each with its image and name, for the category passed as
 * "cat_id". A value of 0 shows every sign under the title "all signs". Otherwise the category's
 * own name becomes the title and only its signs are listed. Tapping a cell opens
 * TrafficSignShowActivity with the sign's id, the category and the cell's position, so the detail
 * pager can open on that sign.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.SignCategoryController;
import com.mimevel.dl.dmv.controller.TrafficSignController;
import com.mimevel.dl.dmv.model.SignCategory;
import com.mimevel.dl.dmv.model.TrafficSign;

import java.util.ArrayList;

public class TrafficSignListActivity extends AppCompatActivity{

    public String mDbName = "";
    public String mTableName = "";
    public int mDbVersion = 0;
    public boolean mEnableAD = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_question_thumb_list);

        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        mTableName = getResources().getString(R.string.TRAFFIC_SIGN_TABLE);

        mEnableAD = getResources().getBoolean(R.bool.ENABLE_AD);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        TrafficSignController tsCtl = new TrafficSignController(this, mDbName, mDbVersion);
        // The intent must carry extras; a missing "cat_id" reads as 0 and so selects all signs.
        int cat_id = getIntent().getExtras().getInt("cat_id");

        // This empty list is replaced in both branches below.
        ArrayList<TrafficSign> tss = new ArrayList<>();
        SignCategoryController catCtl = new SignCategoryController(this, mDbName, mDbVersion);

        if (cat_id == 0) {
            toolbar.setTitle("all signs");
            tss = tsCtl.all();
        } else {
            // The category is looked up only to take its name for the toolbar title.
            SignCategory sc = catCtl.find(cat_id);
            toolbar.setTitle(sc.mName);
            tss = tsCtl.getTrafficSignByCategory(cat_id);
        }

        GridView gridView = findViewById(R.id.signGrid);
        gridView.setAdapter(new PresentAdapter(this, tss));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.setClass(adapterView.getContext(), TrafficSignShowActivity.class);
                intent.putExtra("from", "list");
                // l is the adapter's item id, which is the sign's database id narrowed to int.
                intent.putExtra("id", (int)l);
                intent.putExtra("category", cat_id);
                // position is the index in this grid's list, which the detail screen uses as its
                // starting page.
                intent.putExtra("position", i);

                startActivity(intent);
            }
        });

    }

    private class PresentAdapter extends BaseAdapter {

        private ArrayList<TrafficSign> data;

        public PresentAdapter(Context context, ArrayList<TrafficSign> tss) {

            this.data = tss;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returning the sign id here is what makes the click handler's l equal to the sign id.
            return data.get(i).mId;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            String str = "";
            // A new cell is inflated only when there is no recycled view to reuse.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.griditem_present_question, null);
            }

            ImageView imageView = view.findViewById(R.id.SignImageView);
            str = data.get(i).mImage;
            // The image field must contain a dot; the part before the first dot names the
            // drawable, so "yield.png" gives "yield".
            imageView.setImageResource(getResources().getIdentifier(str.substring(0, str.indexOf(".")), "drawable", getPackageName()));

            TextView descText = view.findViewById(R.id.SignDescriptTextView);
            descText.setText(data.get(i).mName);

            return view;
        }
    }
}
