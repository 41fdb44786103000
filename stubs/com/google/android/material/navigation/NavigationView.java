// Stand-in for Material's NavigationView (com.google.android.material.navigation.NavigationView): a column of menu rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Inflates the menu resource named by its "menu" attribute and shows one clickable row per visible item (title,
 * then the item's action view). A tapped row goes to the listener set with setNavigationItemSelectedListener.
 */
public class NavigationView extends LinearLayout {
    /** OnNavigationItemSelectedListener. */
    public interface a_2 {
        /** onNavigationItemSelected. */
        boolean a(MenuItem item);
    }

    private final Menu menu;
    private a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight((int) (48 * dp));
            row.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            View actionView = item.getActionView();
            if (actionView != null) {
                row.addView(actionView);
            }
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(item);
                }
            });
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }
}
