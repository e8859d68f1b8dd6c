/*
 * Holds one combined result in public fields: a haveValue int, lists of CourseBean, PostsNewsBean
 * and SearchTearchBean items, a keyword and two string arrays, all printed by toString. Because
 * the class is Serializable, any non-null list element must be Serializable too for the whole
 * object to serialize.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class AllSourceBean implements Serializable{
    public int haveValue;
    public List<CourseBean> course;
    public List<PostsNewsBean> postsNews;
    public List<PostsNewsBean> post;
    public List<SearchTearchBean> usersenior;
    public String mainKeyword;
    public String[] key;
    public String[] value;

    @Override
    public String toString() {
        // Arrays.toString is used for key and value so that their contents print; a null array
        // prints as null.
        return "AllSourceBean{" +
                "haveValue=" + haveValue +
                ", course=" + course +
                ", postsNews=" + postsNews +
                ", post=" + post +
                ", usersenior=" + usersenior +
                ", mainKeyword='" + mainKeyword + '\'' +
                ", key=" + Arrays.toString(key) +
                ", value=" + Arrays.toString(value) +
                '}';
    }
}
