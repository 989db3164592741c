/*
 * Immutable holder for the clause result: title, URL, agree and cancel strings, set once by the
 * constructor and exposed through getters.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

/**
* 获取条款的响应Bean.
**/

public final class LineGetClauseRespondBean {
    /**
     * Values are stored exactly as given, with no null checks.
     */
    public LineGetClauseRespondBean(String title, String url, String agree, String cancel){
        this.title = title;
        this.url = url;
        this.agree = agree;
        this.cancel = cancel;
    }

    private final String title;
    private final String url;
    private final String agree;
    private final String cancel;

    public String getTitle(){
        return this.title;
    }

    public String getUrl(){
        return this.url;
    }

    public String getAgree(){
        return this.agree;
    }

    public String getCancel(){
        return this.cancel;
    }

}
