/*
 * Lists the traffic sign categories from the database, showing each one's name, sign count and
 * icon. Tapping a row opens TrafficSignListActivity for that category. onCreate loads the
 * categories once, and the adapter and the click handler share that single list, so a row index
 * always points at the same category in both.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.SignCategoryController;
import com.mimevel.dl.dmv.model.SignCategory;

import java.util.ArrayList;

public class TrafficSignCategoryActivity extends AppCompatActivity {

    public ListView categoryList;
    public ArrayList<SignCategory> mCategories;
    public SignCategoryController mCatCtl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_sign_category);

        String mDbName = getResources().getString(R.string.DATABASE_NAME);
        int mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);

        mCatCtl = new SignCategoryController(this, mDbName, mDbVersion);
        // The same list instance feeds the adapter and the click handler.
        mCategories = mCatCtl.allNotEmpty();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        categoryList = findViewById(R.id.categoryList);
        categoryList.setAdapter(new SignCategoryAdapter(mCategories));
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent();
                intent.setClass(adapterView.getContext(), TrafficSignListActivity.class);
                // The list screen reads "cat_id"; there, 0 means all signs rather than one
                // category.
                intent.putExtra("cat_id", mCategories.get(i).mId);
                startActivity(intent);
            }
        });

    }

    public class SignCategoryAdapter extends BaseAdapter{

        ArrayList<SignCategory> mCats;

        public SignCategoryAdapter(ArrayList<SignCategory> categories) {
            mCats = categories;
        }

        @Override
        public int getCount() {
            return mCats.size();
        }

        @Override
        public SignCategory getItem(int i) {
            return mCats.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is the category's database id, not the row position.
            return mCats.get(i).mId;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            if (null == view) {
                view = getLayoutInflater().inflate(R.layout.listitem_present_category, null);
            }

            ((TextView)view.findViewById(R.id.categoryNameText)).setText(mCats.get(i).mName);
            ((TextView)view.findViewById(R.id.categoryNumText)).setText("("+mCats.get(i).mSignNum+")");

            ImageView categoryImageView = view.findViewById(R.id.categoryImageView);
            String str = mCats.get(i).mIcon;
            // An icon name missing or empty leaves the row without an image.
            if (null != str && str.length() > 0) {
                // The icon name must contain a dot; the part before the first dot is the drawable
                // name, so "stop.png" gives "stop".
                categoryImageView.setImageResource(getResources().getIdentifier(
                        str.substring(0, str.indexOf(".")), "drawable", getPackageName()
                ));
            } else {
                // Clearing the image stops a recycled row from keeping the previous category's
                // icon.
                categoryImageView.setImageDrawable(null);
            }

            return view;
        }
    }
}
