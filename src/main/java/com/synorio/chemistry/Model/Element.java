/*
 * A plain value object for one chemical element: its name, symbol, atomic number, atomic weight as
 * a double, a category as free text, and a radioactivity flag. It does no validation, so any
 * values passed in are stored as given.
 */
package com.synorio.chemistry.Model;

public class Element
{
    private String name;
    private String symbol;
    private int number;
    private double atomicWeight;
    private String category;
    private boolean isRadioactive;

    /**
     * The five-argument form leaves isRadioactive at Java's default of false.
     */
    public Element(String name, String symbol, int number, double atomicWeight, String category)
    {
        this.name = name;
        this.symbol = symbol;
        this.number = number;
        this.atomicWeight = atomicWeight;
        this.category = category;
    }

    public Element(String name, String symbol, int number, double atomicWeight, String category,boolean isRadioactive)
    {
        this.name = name;
        this.symbol = symbol;
        this.number = number;
        this.atomicWeight = atomicWeight;
        this.category = category;
        this.isRadioactive = isRadioactive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getAtomicWeight() {
        return atomicWeight;
    }

    public void setAtomicWeight(double atomicWeight) {
        this.atomicWeight = atomicWeight;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isRadioactive() {
        return isRadioactive;
    }

    /**
     * The setter is named setRadioactive and the getter isRadioactive, but both read and write the
     * same field.
     */
    public void setRadioactive(boolean radioactive) {
        isRadioactive = radioactive;
    }
}
