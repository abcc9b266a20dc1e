/*
 * Holds four values and writes three of them into a Gson JsonObject; entregavel can be set and
 * read but toJson leaves it out.
 */
package pt.zennenix.balbinofaustino.entity;

import com.google.gson.JsonObject;

public class PicCab {

    private Boolean entregavel;
    private String PPRHNUM;
    private int PPRELIN;
    private String linhas;

    public Boolean getEntregavel() {
        return entregavel;
    }

    public void setEntregavel(Boolean entregavel) {
        this.entregavel = entregavel;
    }

    public String getPPRHNUM() {
        return PPRHNUM;
    }

    public void setPPRHNUM(String PPRHNUM) {
        this.PPRHNUM = PPRHNUM;
    }

    public int getPPRELIN() {
        return PPRELIN;
    }

    public void setPPRELIN(int PPRELIN) {
        this.PPRELIN = PPRELIN;
    }

    public String getLinhas() {
        return linhas;
    }

    public void setLinhas(String linhas) {
        this.linhas = linhas;
    }

    public JsonObject toJson() {
        JsonObject obj = new JsonObject();
        // Keys match the field names; a null String is written as JSON null, and PPRELIN, an int,
        // always appears as a number, 0 if never set.
        obj.addProperty("PPRHNUM", PPRHNUM);
        obj.addProperty("PPRELIN", PPRELIN);
        obj.addProperty("linhas", linhas);
        return obj;
    }
}
