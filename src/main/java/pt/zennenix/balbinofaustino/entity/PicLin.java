/*
 * Holds three String values and copies them into a Gson JsonObject under keys equal to their field
 * names.
 */
package pt.zennenix.balbinofaustino.entity;

import com.google.gson.JsonObject;

public class PicLin {
    private String PSTOCOU;
    private String PQTYSTU;
    private String PQTYSTA2;

    public String getPSTOCOU() {
        return PSTOCOU;
    }

    public void setPSTOCOU(String PSTOCOU) {
        this.PSTOCOU = PSTOCOU;
    }

    public String getPQTYSTU() {
        return PQTYSTU;
    }

    public void setPQTYSTU(String PQTYSTU) {
        this.PQTYSTU = PQTYSTU;
    }

    public String getPQTYSTA2() {
        return PQTYSTA2;
    }

    public void setPQTYSTA2(String PQTYSTA2) {
        this.PQTYSTA2 = PQTYSTA2;
    }

    public JsonObject toJson() {
        JsonObject obj = new JsonObject();
        // Properties are added in reverse of field order and JsonObject keeps that order; any
        // unset field is written as JSON null.
        obj.addProperty("PQTYSTA2", PQTYSTA2);
        obj.addProperty("PQTYSTU", PQTYSTU);
        obj.addProperty("PSTOCOU", PSTOCOU);
        return obj;
    }
}
