package com.vpn.app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class SearchDialog<T> extends j.a.a.c.b {

    public interface OnItemPicked<T> {
        void onPicked(j.a.a.c.b dialog, T item, int position);
    }

    public SearchDialog(Context context, String title, String subTitle, Filter filter, List<T> items, OnItemPicked<T> listener) {
        super(context);
        setTitle(title);
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        EditText searchField = new EditText(context);
        searchField.setHint(subTitle);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                (filter != null ? filter : adapter.getFilter()).filter(text);
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, shown, id) -> {
            T item = adapter.getItem(shown);
            listener.onPicked(this, item, items.indexOf(item));
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchField);
        layout.addView(listView);
        setContentView(layout);
    }
}
