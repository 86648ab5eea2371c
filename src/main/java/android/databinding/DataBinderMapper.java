/*
 * Connects layout resources to their data-binding classes and bindable-property ids to their
 * names. getLayoutId turns a layout tag string into a layout resource id, getDataBinder turns that
 * id plus a root view into the matching binding object, and convertBrIdToString turns a BR integer
 * into its property name through the InnerBrLookup table. The layout ids returned by getLayoutId
 * are the same ones getDataBinder switches on, so a layout added to one switch needs a case in the
 * other. Unknown input yields null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;

  public DataBinderMapper() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case hands the view to the static bind of the binding class for that layout; the
    // binding component is passed through unchanged.
    switch(layoutId) {
                case com.prilania.cy.jz.R.layout.activity_charge_center:
                    return com.prilania.cy.jz.databinding.ActivityChargeCenterBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.activity_long_pic:
                    return com.prilania.cy.jz.databinding.ActivityLongPicBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.activity_pay:
                    return com.prilania.cy.jz.databinding.ActivityPayBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.activity_settings:
                    return com.prilania.cy.jz.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.activity_web:
                    return com.prilania.cy.jz.databinding.ActivityWebBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.activity_webview:
                    return com.prilania.cy.jz.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.bottom_bar_gallery:
                    return com.prilania.cy.jz.databinding.BottomBarGalleryBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.dialog_deletion:
                    return com.prilania.cy.jz.databinding.DialogDeletionBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.dialog_pay:
                    return com.prilania.cy.jz.databinding.DialogPayBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.dialog_share:
                    return com.prilania.cy.jz.databinding.DialogShareBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.fragment_album:
                    return com.prilania.cy.jz.databinding.FragmentAlbumBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.fragment_charge_center:
                    return com.prilania.cy.jz.databinding.FragmentChargeCenterBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.fragment_create_panorama_success:
                    return com.prilania.cy.jz.databinding.FragmentCreatePanoramaSuccessBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.fragment_long_pic:
                    return com.prilania.cy.jz.databinding.FragmentLongPicBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.fragment_mine:
                    return com.prilania.cy.jz.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.fragment_mine_bak:
                    return com.prilania.cy.jz.databinding.FragmentMineBakBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.fragment_pay:
                    return com.prilania.cy.jz.databinding.FragmentPayBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.generate_panorama:
                    return com.prilania.cy.jz.databinding.GeneratePanoramaBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.item_album:
                    return com.prilania.cy.jz.databinding.ItemAlbumBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.item_charge:
                    return com.prilania.cy.jz.databinding.ItemChargeBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.long_pic_content:
                    return com.prilania.cy.jz.databinding.LongPicContentBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.qrcode:
                    return com.prilania.cy.jz.databinding.QrcodeBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.share_selector:
                    return com.prilania.cy.jz.databinding.ShareSelectorBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.template_long_pic_share:
                    return com.prilania.cy.jz.databinding.TemplateLongPicShareBinding.bind(view, bindingComponent);
                case com.prilania.cy.jz.R.layout.toolbar:
                    return com.prilania.cy.jz.databinding.ToolbarBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id without a case, including 0 from getLayoutId, so callers must
    // handle a null binding.
    return null;
  }

  /**
   * Multi-root overload; it returns null for every input.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Looks up the layout resource id for a view tag of the form "layout/<name>_0", returning 0 when
   * the tag is null or unknown.
   */
  int getLayoutId(String tag) {
        // A null tag would throw on hashCode, so it is handled up front with the same not-found
        // value.
        if (tag == null) {
            return 0;
        }
        // The switch on hashCode narrows the tag to one candidate cheaply; the equals check in
        // each case then confirms the full text. A different string that happens to share a hash
        // fails equals, breaks out and falls through to return 0.
        final int code = tag.hashCode();
        switch(code) {
            // Each label is the hashCode of the tag string tested in its case, so changing a tag
            // means changing both together.
            case -1927043225: {
                if(tag.equals("layout/dialog_pay_0")) {
                    return com.prilania.cy.jz.R.layout.dialog_pay;
                }
                break;
            }
            case -1862426633: {
                if(tag.equals("layout/long_pic_content_0")) {
                    return com.prilania.cy.jz.R.layout.long_pic_content;
                }
                break;
            }
            case -1646113106: {
                if(tag.equals("layout/activity_pay_0")) {
                    return com.prilania.cy.jz.R.layout.activity_pay;
                }
                break;
            }
            case -1642956540: {
                if(tag.equals("layout/qrcode_0")) {
                    return com.prilania.cy.jz.R.layout.qrcode;
                }
                break;
            }
            case -1639551398: {
                if(tag.equals("layout/activity_web_0")) {
                    return com.prilania.cy.jz.R.layout.activity_web;
                }
                break;
            }
            case -1232489657: {
                if(tag.equals("layout/fragment_charge_center_0")) {
                    return com.prilania.cy.jz.R.layout.fragment_charge_center;
                }
                break;
            }
            case -978359506: {
                if(tag.equals("layout/fragment_mine_0")) {
                    return com.prilania.cy.jz.R.layout.fragment_mine;
                }
                break;
            }
            case -738840573: {
                if(tag.equals("layout/activity_long_pic_0")) {
                    return com.prilania.cy.jz.R.layout.activity_long_pic;
                }
                break;
            }
            case -657181703: {
                if(tag.equals("layout/item_album_0")) {
                    return com.prilania.cy.jz.R.layout.item_album;
                }
                break;
            }
            case -444659409: {
                if(tag.equals("layout/fragment_pay_0")) {
                    return com.prilania.cy.jz.R.layout.fragment_pay;
                }
                break;
            }
            case -415786017: {
                if(tag.equals("layout/activity_settings_0")) {
                    return com.prilania.cy.jz.R.layout.activity_settings;
                }
                break;
            }
            case 282027526: {
                if(tag.equals("layout/activity_charge_center_0")) {
                    return com.prilania.cy.jz.R.layout.activity_charge_center;
                }
                break;
            }
            case 294811765: {
                if(tag.equals("layout/share_selector_0")) {
                    return com.prilania.cy.jz.R.layout.share_selector;
                }
                break;
            }
            case 519370695: {
                if(tag.equals("layout/toolbar_0")) {
                    return com.prilania.cy.jz.R.layout.toolbar;
                }
                break;
            }
            case 678148017: {
                if(tag.equals("layout/dialog_deletion_0")) {
                    return com.prilania.cy.jz.R.layout.dialog_deletion;
                }
                break;
            }
            case 764929443: {
                if(tag.equals("layout/fragment_create_panorama_success_0")) {
                    return com.prilania.cy.jz.R.layout.fragment_create_panorama_success;
                }
                break;
            }
            case 794746402: {
                if(tag.equals("layout/fragment_long_pic_0")) {
                    return com.prilania.cy.jz.R.layout.fragment_long_pic;
                }
                break;
            }
            case 818723723: {
                if(tag.equals("layout/generate_panorama_0")) {
                    return com.prilania.cy.jz.R.layout.generate_panorama;
                }
                break;
            }
            case 872574808: {
                if(tag.equals("layout/template_long_pic_share_0")) {
                    return com.prilania.cy.jz.R.layout.template_long_pic_share;
                }
                break;
            }
            case 1006238444: {
                if(tag.equals("layout/item_charge_0")) {
                    return com.prilania.cy.jz.R.layout.item_charge;
                }
                break;
            }
            case 1064857787: {
                if(tag.equals("layout/fragment_mine_bak_0")) {
                    return com.prilania.cy.jz.R.layout.fragment_mine_bak;
                }
                break;
            }
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return com.prilania.cy.jz.R.layout.activity_webview;
                }
                break;
            }
            case 1759710216: {
                if(tag.equals("layout/bottom_bar_gallery_0")) {
                    return com.prilania.cy.jz.R.layout.bottom_bar_gallery;
                }
                break;
            }
            case 2045780918: {
                if(tag.equals("layout/fragment_album_0")) {
                    return com.prilania.cy.jz.R.layout.fragment_album;
                }
                break;
            }
            case 2083735902: {
                if(tag.equals("layout/dialog_share_0")) {
                    return com.prilania.cy.jz.R.layout.dialog_share;
                }
                break;
            }
        }
        // 0 serves as the not-found result.
        return 0;
    }

  /**
   * Maps a BR id to its property name by using the id as an index into sKeys. For example BR.title
   * is 9 and sKeys[9] is "title".
   */
  String convertBrIdToString(int id) {
    // Ids outside 0 to 25 (the array holds 26 names) return null instead of throwing, e.g. -1 or
    // 26.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holding the array in a nested class means it is built only when convertBrIdToString first
   * touches it, under Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array must equal the BR constant of the same name; inserting or reordering
     * an entry without updating BR shifts every later lookup.
     */
    static String[] sKeys = new String[] {
        "_all",
        "bill",
        "chargeList",
        "coin",
        "money",
        "nickname",
        "payList",
        "paySum",
        "sum",
        "title",
        "album",
        "avatar",
        "callback",
        "content",
        "date",
        "detail",
        "dm",
        "dummy",
        "handler",
        "lpData",
        "lpHandler",
        "lpUI",
        "name",
        "shareCallback",
        "tb",
        "toolbarData"};
  }
}
