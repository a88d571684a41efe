package com.renvanex.aq.mobilecenter.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The login mail field: once "@" is typed it offers the common mail domains.
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final String[] DOMAINS = {"qq.com", "163.com", "126.com", "gmail.com", "outlook.com", "sina.com"};

    public EmailAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDomains(s.toString());
            }
        });
    }

    private void showDomains(String text) {
        int at = text.indexOf('@');
        if (at < 1) {
            return;
        }
        String name = text.substring(0, at);
        String typed = text.substring(at + 1);
        List<String> items = new ArrayList<>();
        for (String domain : DOMAINS) {
            if (domain.startsWith(typed)) {
                items.add(name + "@" + domain);
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, items));
    }
}
