/*
 * Carries a movie's configuration: id, name, director, explanation, timing values, logo URLs and
 * display flags, organisation id and version. The three-argument constructor fills id, name and
 * director and sets ver to "1.0". The no-argument constructor leaves every field null for the
 * setters to fill. All values, including millisecond and second counts and 0/1 flags, are Strings,
 * so readers parse them themselves.
 */
package com.solmedex.video.yoyamovie.models.play;

/**
 * <strong>movieInfo:</strong>电影名称信息<br/>
 * movieID：电影的id<br/>
 * movieName：电影的名字<br/>
 * ver（不需要版本号）：电影版本号<br/>
 * director：导演名字<br/>
 * movieExplain:电影说明<br/>
 * runtime:电影运行时间 毫秒数<br/>
 * logourl: org_id 的logo地址带路径包括隐写<br/>
 * lastime: 结尾显示时间<br/>
 * runtimeok: 动画结束有一小段动画 播放完这小段动画的时间点 秒数<br/>
 * logostate: logo 是否显示 1 显示 0 不显示<br/>
 * noyoyalogo: 不显示电影来源字样。隐写了。1 表示不显示 0显示<br/>
 * noyoyaptop: 隐写了。不显示 titles后面电影图片 1表示不显示，0显示<br/>
 * mylogourl: 自己的logourl 代路径<br/>
 * org_id: 表示机构id<br/>
 */

public class YyFilmPlayConfigModel {
    private String movieID;
    private String movieName;
    private String director;
    private String movieExplain;
    /**
     * Documented as the run time in milliseconds; "90000" would be 90 seconds once parsed.
     */
    private String runtime;
    private String lastTime;
    /**
     * Documented as the second at which the short closing animation finishes, so this value is in
     * seconds while runtime is in milliseconds.
     */
    private String runtimeok;
    /**
     * Per the class documentation, "1" shows the logo and "0" hides it.
     */
    private String logostate;
    /**
     * noyoyalogo and noyoyaptop use the opposite sense: "1" hides and "0" shows.
     */
    private String noyoyalogo;
    private String noyoyaptop;
    private String mylogourl;
    private String org_id;
    private String logourl;
    private String ver;

    /**
     * Unlike the other constructor, this one leaves ver null as well, so code that reads ver must
     * handle null for objects built this way.
     */
    public YyFilmPlayConfigModel(){}
    public YyFilmPlayConfigModel(String movieID, String movieName, String director){
        this.movieID = movieID;
        this.movieName = movieName;
        this.director = director;
        this.ver = "1.0";
    }

    public String getDirector() {
        return director;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getLogostate() {
        return logostate;
    }

    public String getLogourl() {
        return logourl;
    }

    public String getMovieExplain() {
        return movieExplain;
    }

    public String getMovieID() {
        return movieID;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMylogourl() {
        return mylogourl;
    }

    public String getNoyoyalogo() {
        return noyoyalogo;
    }

    public String getNoyoyaptop() {
        return noyoyaptop;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getRuntimeok() {
        return runtimeok;
    }

    public String getVer() {
        return ver;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLogostate(String logostate) {
        this.logostate = logostate;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    public void setMovieExplain(String movieExplain) {
        this.movieExplain = movieExplain;
    }

    public void setMovieID(String movieID) {
        this.movieID = movieID;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMylogourl(String mylogourl) {
        this.mylogourl = mylogourl;
    }

    public void setNoyoyalogo(String noyoyalogo) {
        this.noyoyalogo = noyoyalogo;
    }

    public void setNoyoyaptop(String noyoyaptop) {
        this.noyoyaptop = noyoyaptop;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setRuntimeok(String runtimeok) {
        this.runtimeok = runtimeok;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }


}
