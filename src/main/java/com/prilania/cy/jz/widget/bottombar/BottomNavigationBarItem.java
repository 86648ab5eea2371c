/*
 * Holds the resource ids for one bottom-bar tab (view id, icon drawable, title string, tint color)
 * and, through the nested Parser, builds a list of them from an XML resource. Parser.parse walks
 * the XML events to the end and hands each start tag named tab to getItemFromCurrentParser, so the
 * list keeps document order. Only Parser can create and fill items, because the constructor and
 * setters are private. Other classes in the package read the items through the getters.
 */
package com.prilania.cy.jz.widget.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.annotation.XmlRes;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

final class BottomNavigationBarItem {
    @IdRes
    private int idRes = 0;
    @DrawableRes
    private int iconRes = 0;
    @StringRes
    private int titleRes = 0;
    /**
     * 0 means no tint: BottomNavigationBarItemView.updateItem checks for 0 and then leaves the tab
     * untinted.
     */
    @ColorRes
    private int colorRes = 0;

    private BottomNavigationBarItem() {
    }

    private void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    private void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    private void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    private void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    int getColorRes() {
        return colorRes;
    }

    int getIdRes() {
        return idRes;
    }

    int getIconRes() {
        return iconRes;
    }

    int getTitleRes() {
        return titleRes;
    }

    static final class Parser {
        private Context mContext;

        Parser(Context context) {
            this.mContext = context;
        }

        /**
         * Returns an empty list for a resource with no tab tags. If opening or reading the
         * resource throws, it returns null rather than a partial list, and try-with-resources
         * closes the parser on both paths.
         */
        List<BottomNavigationBarItem> parse(@XmlRes int xmlRes) {
            List<BottomNavigationBarItem> tabArray = null;
            try (XmlResourceParser parser = mContext.getResources().getXml(xmlRes)) {
                tabArray = new ArrayList<>();
                int index = 0;
                while (true) {
                    int event = parser.next();
                    if (XmlPullParser.END_DOCUMENT == event) {
                        break;
                    }
                    // The tag name matches in any letter case; tags with any other name are passed
                    // over while the walk goes on.
                    if (XmlPullParser.START_TAG == event && "tab".equalsIgnoreCase(parser.getName())) {
                        tabArray.add(getItemFromCurrentParser(parser, index));
                    }
                }
            } catch (Exception e) {
                tabArray = null;
            }
            return tabArray;
        }

        private BottomNavigationBarItem getItemFromCurrentParser(XmlResourceParser parser, int index) {
            BottomNavigationBarItem item = new BottomNavigationBarItem();
            // Falls back to View.NO_ID, not 0, when the tag has no id attribute.
            item.setIdRes(parser.getIdAttributeResourceValue(View.NO_ID));
            // Attribute names must be exactly title, icon or color, and other attributes are
            // ignored. If an attribute repeats, the last value wins, and a value that is not a
            // resource reference gives 0.
            int size = parser.getAttributeCount();
            for (int i = 0; i < size; i++) {
                String attributeName = parser.getAttributeName(i);
                switch (attributeName) {
                    case "title":
                        item.setTitleRes(parser.getAttributeResourceValue(i, 0));
                        break;

                    case "icon":
                        item.setIconRes(parser.getAttributeResourceValue(i, 0));
                        break;
                    case "color":
                        item.setColorRes(parser.getAttributeResourceValue(i, 0));
                        break;
                }
            }
            return item;
        }
    }
}
