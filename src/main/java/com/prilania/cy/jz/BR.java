package com.prilania.cy.jz;

/**
 * Each value here is the index of the same name in DataBinderMapper's key table.
 */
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
}
