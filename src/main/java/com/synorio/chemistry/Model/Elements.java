/*
 * Builds a fixed table of all 118 elements in the constructor, ordered by atomic number so that
 * index n holds the element whose number is n + 1. Each entry gives name, symbol, number, atomic
 * weight, category string and radioactivity flag. Lookups are by zero-based index, and both the
 * array getter and the length getter work on the same array. Nothing here sorts, searches or
 * changes the table after construction.
 */
package com.synorio.chemistry.Model;

public class Elements {

    private Element[] mElement;

    public Elements() {
        // The array length is 118, which is also what getElementsLength reports. The slots are
        // filled in order from 0 to 117, so no slot is left null.
        mElement = new Element[118];

        // Every row uses the six-argument constructor, so the radioactive flag is set explicitly
        // each time rather than left at its default. Index and number stay one apart throughout:
        // here index 0 holds number 1.
        mElement[0] = new Element("Hydrogen","H",1,1.00794,"Other Nonmetal",false);
        mElement[1] = new Element("Helium","He",2,4.002602,"Noble Gas",false);
        mElement[2] = new Element("Lithium","Li",3,6.941,"Alkali Metal",false);
        mElement[3] = new Element("Beryllium","Be",4,9.012182,"Alkaline Earth Metal",false);
        mElement[4] = new Element("Boron","B",5,10.811,"Metalloid",false);
        mElement[5] = new Element("Carbon","C",6,12.0107,"Other Nonmetal",false);
        mElement[6] = new Element("Nitrogen","N",7,14.0067,"Other Nonmetal",false);
        mElement[7] = new Element("Oxygen","O",8,15.9994,"Other Nonmetal",false);
        mElement[8] = new Element("Fluorine","F",9,18.9984032,"Halogen",false);
        mElement[9] = new Element("Neon","Ne",10,20.1797,"Noble Gas",false);
        mElement[10] = new Element("Sodium","Na",11,22.98976928,"Alkali Metal",false);
        mElement[11] = new Element("Magnesium","Mg",12,24.3050,"Alkaline Earth Metal",false);
        // Category is free text with no enum behind it. The only spellings this table produces are
        // the ten used in its rows, for example "Post-transition Metal" with a hyphen and a
        // lowercase t.
        mElement[12] = new Element("Aluminium","Al",13,26.9815386,"Post-transition Metal",false);
        mElement[13] = new Element("Silicon","Si",14,28.0855,"Metalloid",false);
        mElement[14] = new Element("Phosphorus","P",15,30.973762,"Other Nonmetal",false);
        mElement[15] = new Element("Sulfur","S",16,32.065,"Other Nonmetal",false);
        mElement[16] = new Element("Chlorine","Cl",17,35.453,"Halogen",false);
        mElement[17] = new Element("Argon","Ar",18,39.948,"Noble Gas",false);
        mElement[18] = new Element("Potassium","K",19,39.0983,"Alkali Metal",false);
        mElement[19] = new Element("Calcium","Ca",20,40.078,"Alkaline Earth Metal",false);
        // Scandium at index 20 starts the first run of "Transition Metal" entries, which goes
        // through Zinc at index 29. Zinc is counted here as a transition metal.
        mElement[20] = new Element("Scandium","Sc",21,44.955912,"Transition Metal",false);
        mElement[21] = new Element("Titanium","Ti",22,47.867,"Transition Metal",false);
        mElement[22] = new Element("Vanadium","V",23,50.9415,"Transition Metal",false);
        mElement[23] = new Element("Chromium","Cr",24,51.9961,"Transition Metal",false);
        mElement[24] = new Element("Manganese","Mn",25,54.938045,"Transition Metal",false);
        mElement[25] = new Element("Iron","Fe",26,55.845,"Transition Metal",false);
        mElement[26] = new Element("Cobalt","Co",27,58.933195,"Transition Metal",false);
        mElement[27] = new Element("Nickel","Ni",28,58.6934,"Transition Metal",false);
        mElement[28] = new Element("Copper","Cu",29,63.546,"Transition Metal",false);
        mElement[29] = new Element("Zinc","Zn",30,65.38,"Transition Metal",false);
        mElement[30] = new Element("Gallium","Ga",31,69.723,"Post-transition Metal",false);
        mElement[31] = new Element("Germanium","Ge",32,72.64,"Metalloid",false);
        mElement[32] = new Element("Arsenic","As",33,74.9216,"Metalloid",false);
        mElement[33] = new Element("Selenium","Se",34,78.96,"Other Nonmetal",false);
        mElement[34] = new Element("Bromine","Br",35,79.904,"Halogen",false);
        mElement[35] = new Element("Krypton","Kr",36,83.798,"Noble Gas",false);
        mElement[36] = new Element("Rubidium","Rb",37,85.4678,"Alkali Metal",false);
        mElement[37] = new Element("Strontium","Sr",38,87.62,"Alkaline Earth Metal",false);
        mElement[38] = new Element("Yttrium","Y",39,88.90585,"Transition Metal",false);
        mElement[39] = new Element("Zirconium","Zr",40,91.224,"Transition Metal",false);
        mElement[40] = new Element("Niobium","Nb",41,92.90638,"Transition Metal",false);
        mElement[41] = new Element("Molybdenum","Mo",42,95.96,"Transition Metal",false);
        // Technetium is the first entry flagged true. Below number 84, only Technetium and
        // Promethium carry the flag.
        mElement[42] = new Element("Technetium","Tc",43,98.0,"Transition Metal",true);
        mElement[43] = new Element("Ruthenium","Ru",44,101.07,"Transition Metal",false);
        mElement[44] = new Element("Rhodium","Rh",45,102.9055,"Transition Metal",false);
        mElement[45] = new Element("Palladium","Pd",46,106.42,"Transition Metal",false);
        mElement[46] = new Element("Silver","Ag",47,107.8682,"Transition Metal",false);
        mElement[47] = new Element("Cadmium","Cd",48,112.411,"Transition Metal",false);
        mElement[48] = new Element("Indium","In",49,114.818,"Post-transition Metal",false);
        mElement[49] = new Element("Tin","Sn",50,118.710,"Post-transition Metal",false);
        mElement[50] = new Element("Antimony","Sb",51,121.760,"Metalloid",false);
        mElement[51] = new Element("Tellurium","Te",52,127.60,"Metalloid",false);
        mElement[52] = new Element("Iodine","I",53,126.90447,"Halogen",false);
        mElement[53] = new Element("Xenon","Xe",54,131.293,"Noble Gas",false);
        mElement[54] = new Element("Caesium","Cs",55,132.9054519,"Alkali Metal",false);
        mElement[55] = new Element("Barium","Ba",56,137.327,"Alkaline Earth Metal",false);
        // Lanthanum at index 56 opens the "Lanthanide" run, which ends with Lutetium at index 70.
        // That is 15 entries, from number 57 to number 71.
        mElement[56] = new Element("Lanthanum","La",57,138.90547,"Lanthanide",false);
        mElement[57] = new Element("Cerium","Ce",58,140.116,"Lanthanide",false);
        mElement[58] = new Element("Praseodymium","Pr",59,140.90765,"Lanthanide",false);
        mElement[59] = new Element("Neodymium","Nd",60,144.242,"Lanthanide",false);
        mElement[60] = new Element("Promethium","Pm",61,145.0,"Lanthanide",true);
        mElement[61] = new Element("Samarium","Sm",62,150.36,"Lanthanide",false);
        mElement[62] = new Element("Europium","Eu",63,151.964,"Lanthanide",false);
        mElement[63] = new Element("Gadolinium","Gd",64,157.25,"Lanthanide",false);
        mElement[64] = new Element("Terbium","Tb",65,158.92535,"Lanthanide",false);
        mElement[65] = new Element("Dysprosium","Dy",66,162.500,"Lanthanide",false);
        mElement[66] = new Element("Holmium","Ho",67,164.93032,"Lanthanide",false);
        mElement[67] = new Element("Erbium","Er",68,167.259,"Lanthanide",false);
        mElement[68] = new Element("Thulium","Tm",69,168.93421,"Lanthanide",false);
        mElement[69] = new Element("Ytterbium","Yb",70,173.045,"Lanthanide",false);
        mElement[70] = new Element("Lutetium","Lu",71,174.9668,"Lanthanide",false);
        // After the lanthanide run, "Transition Metal" resumes with Hafnium at index 72, number
        // 73.
        mElement[71] = new Element("Hafnium","Hf",72,178.49,"Transition Metal",false);
        mElement[72] = new Element("Tantalum","Ta",73,180.94788,"Transition Metal",false);
        mElement[73] = new Element("Tungsten","W",74,183.84,"Transition Metal",false);
        mElement[74] = new Element("Rhenium","Re",75,186.207,"Transition Metal",false);
        mElement[75] = new Element("Osmium","Os",76,190.23,"Transition Metal",false);
        mElement[76] = new Element("Iridium","Ir",77,192.217,"Transition Metal",false);
        mElement[77] = new Element("Platinum","Pt",78,195.084,"Transition Metal",false);
        mElement[78] = new Element("Gold","Au",79,196.966569,"Transition Metal",false);
        mElement[79] = new Element("Mercury","Hg",80,200.59,"Transition Metal",false);
        mElement[80] = new Element("Thallium","Tl",81,204.3833,"Post-transition Metal",false);
        mElement[81] = new Element("Lead","Pb",82,207.2,"Post-transition Metal",false);
        mElement[82] = new Element("Bismuth","Bi",83,208.98040,"Post-transition Metal",false);
        // From Polonium, number 84, every remaining entry is flagged true. With Technetium and
        // Promethium, that gives 37 radioactive entries out of 118.
        mElement[83] = new Element("Polonium","Po",84,209.0,"Metalloid",true);
        mElement[84] = new Element("Astatine","At",85,210.0,"Halogen",true);
        mElement[85] = new Element("Radon","Rn",86,222.0,"Noble Gas",true);
        mElement[86] = new Element("Francium","Fr",87,223.0,"Alkali Metal",true);
        mElement[87] = new Element("Radium","Ra",88,226.0,"Alkaline Earth Metal",true);
        // Actinium at index 88 opens the "Actinide" run, which ends with Lawrencium at index 102.
        mElement[88] = new Element("Actinium","Ac",89,227.0,"Actinide",true);
        mElement[89] = new Element("Thorium","Th",90,232.03806,"Actinide",true);
        mElement[90] = new Element("Protactinium","Pa",91,231.03588,"Actinide",true);
        mElement[91] = new Element("Uranium","U",92,238.02891,"Actinide",true);
        mElement[92] = new Element("Neptunium","Np",93,237.0,"Actinide",true);
        mElement[93] = new Element("Plutonium","Pu",94,244.0,"Actinide",true);
        mElement[94] = new Element("Americium","Am",95,243.0,"Actinide",true);
        mElement[95] = new Element("Curium","Cm",96,247.0,"Actinide",true);
        mElement[96] = new Element("Berkelium","Bk",97,247.0,"Actinide",true);
        mElement[97] = new Element("Californium","Cf",98,251.0,"Actinide",true);
        mElement[98] = new Element("Einsteinium","Es",99,252.0,"Actinide",true);
        mElement[99] = new Element("Fermium","Fm",100,257.0,"Actinide",true);
        mElement[100] = new Element("Mendelevium","Md",101,258.0,"Actinide",true);
        mElement[101] = new Element("Nobelium","No",102,259.0,"Actinide",true);
        mElement[102] = new Element("Lawrencium","Lr",103,262.0,"Actinide",true);
        // From Rutherfordium on, categories go back to the same strings as the rows above:
        // "Transition Metal" up to Copernicium, then "Post-transition Metal", "Halogen" and "Noble
        // Gas".
        mElement[103] = new Element("Rutherfordium","Rf",104,261.0,"Transition Metal",true);
        mElement[104] = new Element("Dubnium","Db",105,262.0,"Transition Metal",true);
        mElement[105] = new Element("Seaborgium","Sg",106,266.0,"Transition Metal",true);
        mElement[106] = new Element("Bohrium","Bh",107,264.0,"Transition Metal",true);
        mElement[107] = new Element("Hassium","Hs",108,277.0,"Transition Metal",true);
        mElement[108] = new Element("Meitnerium","Mt",109,268.0,"Transition Metal",true);
        mElement[109] = new Element("Darmstadtium","Ds",110,271.0,"Transition Metal",true);
        mElement[110] = new Element("Roentgenium","Rg",111,272.0,"Transition Metal",true);
        mElement[111] = new Element("Copernicium","Cn",112,285.0,"Transition Metal",true);
        mElement[112] = new Element("Nihonium","Nh",113,284.0,"Post-transition Metal",true);
        mElement[113] = new Element("Flerovium","Fl",114,289.0,"Post-transition Metal",true);
        mElement[114] = new Element("Moscovium","Mc",115,288.0,"Post-transition Metal",true);
        mElement[115] = new Element("Livermorium","Lv",116,292.0,"Post-transition Metal",true);
        mElement[116] = new Element("Tennessine","Ts",117,294.0,"Halogen",true);
        // Oganesson fills the last slot, index 117, so the table ends with number 118.
        mElement[117] = new Element("Oganesson","Og",118,294.0,"Noble Gas",true);
    }

    /**
     * Takes a zero-based index, so atomic number n is at pos n - 1. For example, getElements(25)
     * returns Iron, number 26. An index outside 0 to 117 throws ArrayIndexOutOfBoundsException.
     */
    public Element getElements(int pos) {
        return mElement[pos];
    }

    /**
     * Returns the backing array itself, so changes made through it show up in later getElements
     * calls.
     */
    public Element[] getElementsArray() {
        return mElement;
    }

    public int getElementsLength()
    {
        // Always returns 118.
        return mElement.length;
    }

}
