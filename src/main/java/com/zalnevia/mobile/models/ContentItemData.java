/*
 * Holds the title, creator, image URL and region of one content item, set once through a
 * constructor and then read back through plain getters.
 */
package com.zalnevia.mobile.models;

public class ContentItemData {

    private final String title;
    private final String creator;
    private String image_url;
    /**
     * Defaults to the empty string, so the three-argument constructor still leaves a non-null
     * region.
     */
    private String region = "";


    public ContentItemData(String title, String creator, String image_url) {

        this.image_url = image_url;

        this.title = title;

        this.creator = creator;

    }

    public ContentItemData(String title, String creator, String image_url, String region) {
        this(title, creator, image_url);

        this.region = region;
    }

    public String getCreator() {
        return creator;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getTitle() {
        return title;
    }

    public String getRegion() {
        return region;
    }
}
