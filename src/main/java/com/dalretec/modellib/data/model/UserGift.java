/*
 * Gift entry: string id and name with an int count.
 */
package com.dalretec.modellib.data.model;

public class UserGift {

    public String id;
    public String name;
    public int num;
}
