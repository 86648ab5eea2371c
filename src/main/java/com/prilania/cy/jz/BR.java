/*
 * Integer ids for bindable property names, numbered 0 to 25 without gaps. Each value is also the
 * index of the same name in DataBinderMapper's InnerBrLookup.sKeys, so adding or renumbering a
 * constant requires the same change there, or convertBrIdToString returns the wrong name.
 */
package com.prilania.cy.jz;

public class BR {
  public static final int _all = 0;
  
  public static final int bill = 1;
  
  public static final int chargeList = 2;
  
  public static final int coin = 3;
  
  public static final int money = 4;
  
  public static final int nickname = 5;
  
  public static final int payList = 6;
  
  public static final int paySum = 7;
  
  public static final int sum = 8;
  
  public static final int title = 9;
  
  public static final int album = 10;
  
  public static final int avatar = 11;
  
  public static final int callback = 12;
  
  public static final int content = 13;
  
  public static final int date = 14;
  
  public static final int detail = 15;
  
  public static final int dm = 16;
  
  public static final int dummy = 17;
  
  public static final int handler = 18;
  
  public static final int lpData = 19;
  
  public static final int lpHandler = 20;
  
  public static final int lpUI = 21;
  
  public static final int name = 22;
  
  public static final int shareCallback = 23;
  
  public static final int tb = 24;
  
  public static final int toolbarData = 25;
}
