/*
 * Pairs an int image value with a head name, both public and settable. There is only the
 * two-argument constructor, so each instance starts with both values given.
 */
package com.BradeMex.Teacher;

public class HeadDetail {
    public  String headName;

    public   int image;

    public  HeadDetail(int image, String headName){
        this.image=image;
        this.headName=headName;
    }

    public String getHeadName() {
        return headName;
    }

    public int getImage() {
        return image;
    }


    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
