/*
 * Immutable holder for one feed item's four strings, built by MainActivity1.parseFeed in
 * constructor order: title, details, imageUrl, newsUrl.
 */
package com.aldafen.newsk.news;

/**
 * One article of the feed.
 */
public final class News {
    private final String title;
    private final String details;
    /**
     * May be null: parseFeed stores null when the item has no imageUrl.
     */
    private final String imageUrl;
    private final String newsUrl;

    public News(String title, String details, String imageUrl, String newsUrl) {
        this.title = title;
        this.details = details;
        this.imageUrl = imageUrl;
        this.newsUrl = newsUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNewsUrl() {
        return newsUrl;
    }
}
