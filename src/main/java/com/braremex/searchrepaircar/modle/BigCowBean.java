/*
 * Data holder for one expert entry, with a getter and setter for each of its six fields. Its
 * toString prints every field and uses Arrays.toString, so the label array shows its items rather
 * than the array's identity.
 */
package com.braremex.searchrepaircar.modle;

import java.util.Arrays;

/**
 * One expert in the experts list: name, skill line, fan and solved counts, photo address and
 * brand labels.
 */
public class BigCowBean {

    private String name;
    private String skill;
    /**
     * Both counts default to 0 when the data leaves them unset.
     */
    private int fans;
    private int solve;
    private String photo;
    /**
     * May be null when never set; toString then prints "label=null".
     */
    private String[] label;

    @Override
    public String toString() {
        return "BigCowBean{" +
                "name='" + name + '\'' +
                ", skill='" + skill + '\'' +
                ", fans=" + fans +
                ", solve=" + solve +
                ", photo='" + photo + '\'' +
                ", label=" + Arrays.toString(label) +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getSolve() {
        return solve;
    }

    public void setSolve(int solve) {
        this.solve = solve;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String[] getLabel() {
        return label;
    }

    public void setLabel(String[] label) {
        this.label = label;
    }
}
