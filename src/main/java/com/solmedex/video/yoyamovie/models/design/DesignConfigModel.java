/*
 * Holds the configuration block of a movie design as strings: identity, status, owner, logo
 * settings and scene size. The empty constructor leaves every field null, the three-argument one
 * fills only the identity fields, and the five-argument one also presets status, owner and logo
 * values.
 */
package com.solmedex.video.yoyamovie.models.design;

public class DesignConfigModel {
    public String movieID;
    public String movieName;
    public String director;

    public String lastTime;
    public String movieStatus;
    public String org_id;
    public String createID;

    public String noyoyalogo;
    public String noyoyaptop;
    public String logostate;

    public String logourl;
    public String mylogourl;
    public String sceneWidth;
    public String sceneHeight;

    public DesignConfigModel() { }

    public DesignConfigModel(String movieID, String movieName, String director) {
        this.movieID = movieID;
        this.movieName = movieName;
        this.director = director;
    }

    /**
     * userID is stored as createID, and sceneWidth and sceneHeight are not set here and stay null,
     * so callers that need a scene size must fill them afterwards.
     */
    public DesignConfigModel(String movieID, String movieName, String director, String lastTime, String userID) {
        this.movieID = movieID;
        this.movieName = movieName;
        this.director = director;
        this.lastTime = lastTime;
        this.movieStatus = "3";
        this.org_id = "0";
        this.createID = userID;
        this.noyoyalogo = "0";
        this.noyoyaptop = "0";
        this.logostate = "0";
        this.logourl = "";
        this.mylogourl = "";
    }
}
