/*
 * Stand-in for the maker's switchmodel SMADVTypeEnum (ads, not served by any registry): the ad
 * networks an ad order names.
 */
package com.zenvivel.switchmodel;

public enum SMADVTypeEnum {
    TT, GDT
}
