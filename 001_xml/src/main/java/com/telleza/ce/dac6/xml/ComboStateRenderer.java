/*
 * Turns two-letter country codes into display labels for a Swing list or combo box popup. The
 * renderer paints one reused label for every cell. It copies the selection colours and font from
 * the list and asks the static lookup for the text. The lookup is a plain string switch that maps
 * each known uppercase code to a country name, mostly in Slovak, followed by the code in
 * parentheses. Any other key comes back unchanged. Because the lookup is public and static, other
 * code can produce the same label without going through a list.
 */
package com.telleza.ce.dac6.xml;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * One instance paints every cell: Swing calls the render method once per row and stamps the
 * returned component. Each call must therefore reset all per-cell state, and the method does this
 * for colours, text and font.
 */
class ComboStateRenderer extends JLabel implements ListCellRenderer {

    public ComboStateRenderer() {
        // A JLabel is transparent by default, so without this the background set for selected rows
        // would never be painted.
        setOpaque(true);
        // Text sits at the left edge and is centred vertically within the row height.
        setHorizontalAlignment(LEFT);
        setVerticalAlignment(CENTER);
    }

    /**
     * Builds the cell by overwriting colours, text and font on this same label and returning it.
     * The index and focus flag are not read, so a focused but unselected row looks like any other
     * row.
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        // Selected rows take the list's selection colours and all others take the list's normal
        // colours. Both branches set both values, because the shared label otherwise keeps
        // whatever the previous cell left on it.
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }
        // The value's toString is used as the key, so items can be plain code strings or any
        // object whose text is the code; for example, a value printing as DE shows Nemecko (DE).
        if (value != null) {
            setText(getTextForState(value.toString()));
        } else {
            // A null value, such as an empty combo selection, becomes the empty key. That key
            // matches no case and is returned unchanged, so the cell shows no text instead of
            // throwing.
            setText(getTextForState(""));
        }
        // The font is copied on every call, so cells follow the list's font even if it changes
        // after the renderer is attached.
        setFont(list.getFont());
        // Returns the shared label itself, so a caller cannot hold on to it: the next call
        // repaints it for another row.
        return this;
    }

    /**
     * Maps a code to its label by exact, case-sensitive string match, so sk or a code with
     * surrounding spaces falls through to the default. Unknown keys come back unchanged; for
     * example, QQ returns QQ. A null key throws NullPointerException, because switching on a
     * String calls its hashCode; the renderer avoids this by passing an empty string instead of
     * null.
     */
    public static String getTextForState(String key) {
        // Every case returns directly, so no break is needed and nothing falls through from one
        // entry to the next. Java rejects duplicate case labels at compile time, so each code maps
        // to exactly one label.
        switch (key) {
            // From here to ZW the codes run alphabetically. Order has no effect on matching, so a
            // new code can be added anywhere as long as it is not already present.
            case "AD":
                return "Andorra (AD)";
            // Every label ends with a space and the code in parentheses, so the code can be read
            // back from the display text; for example, USA (US) gives US. Default results carry no
            // parentheses.
            case "AE":
                return "Spojené arabské emiráty (AE)";
            case "AF":
                return "Afganistan (AF)";
            case "AG":
                return "Antigua and Barbuda (AG)";
            case "AI":
                return "Anguilla (AI)";
            case "AL":
                return "Albánsko (AL)";
            case "AM":
                return "Arménsko (AM)";
            case "AO":
                return "Angola (AO)";
            case "AQ":
                return "Antarktída (AQ)";
            case "AR":
                return "Argentína (AR)";
            case "AS":
                return "Americká Samoa (AS)";
            case "AT":
                return "Rakúsko (AT)";
            case "AU":
                return "Austrália (AU)";
            case "AW":
                return "Aruba (AW)";
            case "AX":
                return "Alandy (AX)";
            case "AZ":
                return "Azerbajdžán (AZ)";
            case "BA":
                return "Bosna a Hercegovina (BA)";
            case "BB":
                return "Barbados (BB)";
            case "BD":
                return "Bangladéš (BD)";
            case "BE":
                return "Belgicko (BE)";
            case "BF":
                return "Burkina Faso (BF)";
            case "BG":
                return "Bulharsko (BG)";
            case "BH":
                return "Bahrajn (BH)";
            case "BI":
                return "Burundi (BI)";
            case "BJ":
                return "Benin (BJ)";
            case "BM":
                return "Bermuda (BM)";
            case "BN":
                return "Brunei Darussalam (BN)";
            case "BO":
                return "Bolívia (BO)";
            case "BQ":
                return "Bonaire, Saint Eustatius a Saba (BQ)";
            case "BR":
                return "Brazília (BR)";
            case "BS":
                return "Bahamy (BS)";
            case "BT":
                return "Bhutan (BT)";
            case "BV":
                return "Ostrovy Bouvet (BV)";
            case "BW":
                return "Botswana (BW)";
            case "BY":
                return "Bielorusko (BY)";
            case "BZ":
                return "Belize (BZ)";
            case "CA":
                return "Kanada (CA)";
            case "CC":
                return "Kokos.ostrovy (CC)";
            case "CD":
                return "Republika Kongo (CD)";
            case "CF":
                return "Stredoafrická republika (CF)";
            case "CG":
                return "Kongo (CG)";
            case "CH":
                return "Švajčiarsko (CH)";
            case "CI":
                return "Pobrežie Slonoviny (CI)";
            case "CK":
                return "Cookove ostrovy (CK)";
            case "CL":
                return "Chile (CL)";
            case "CM":
                return "Kamerun (CM)";
            case "CN":
                return "Čína (CN)";
            case "CO":
                return "Kolumbia (CO)";
            case "CR":
                return "Kostarika (CR)";
            // CS has its own entry, and so do RS and ME near the end, so data holding either the
            // combined or the separate codes still gets a named label.
            case "CS":
                return "Srbsko a Čierna Hora (CS)";
            case "CU":
                return "Kuba (CU)";
            case "CV":
                return "Kap Verde (CV)";
            case "CW":
                return "Curaçao (CW)";
            case "CX":
                return "Vianoč.ostrovy (CX)";
            case "CY":
                return "Cyprus (CY)";
            case "CZ":
                return "Česká republika (CZ)";
            case "DE":
                return "Nemecko (DE)";
            case "DJ":
                return "Džibuti (DJ)";
            case "DK":
                return "Dánsko (DK)";
            case "DM":
                return "Dominica (DM)";
            case "DO":
                return "Dominikánska republika (DO)";
            case "DZ":
                return "Alžírsko (DZ)";
            case "EC":
                return "Ekvádor (EC)";
            case "EE":
                return "Estónsko (EE)";
            case "EG":
                return "Egypt (EG)";
            case "EH":
                return "Západná Sahara (EH)";
            case "ER":
                return "Eritrea (ER)";
            case "ES":
                return "Španielsko (ES)";
            case "ET":
                return "Etiópia (ET)";
            case "FI":
                return "Fínsko (FI)";
            case "FJ":
                return "Fidži (FJ)";
            case "FK":
                return "Falklandské ostrovy (FK)";
            case "FM":
                return "Mikronézia (FM)";
            case "FO":
                return "Faerské ostr. (FO)";
            case "FR":
                return "Francúzsko (FR)";
            case "GA":
                return "Gabon (GA)";
            // The key here is GB; a value of UK has no case and would be shown as the plain text
            // UK.
            case "GB":
                return "Spojené kráľovstvo (GB)";
            case "GD":
                return "Grenada (GD)";
            case "GE":
                return "Gruzínsko (GE)";
            case "GF":
                return "Francúzska Guayana (GF)";
            case "GG":
                return "Guernsey  (Normandské ostrovy) (GG)";
            case "GH":
                return "Ghana (GH)";
            case "GI":
                return "Gibraltar (GI)";
            case "GL":
                return "Grónsko (GL)";
            case "GM":
                return "Gambia (GM)";
            case "GN":
                return "Guinea (GN)";
            case "GP":
                return "Guadeloupe (GP)";
            case "GQ":
                return "Rovníková Guinea (GQ)";
            case "GR":
                return "Grécko (GR)";
            case "GS":
                return "Južná Georgia a južné ostrovy Sandwich (GS)";
            case "GT":
                return "Guatemala (GT)";
            case "GU":
                return "Guam (GU)";
            case "GW":
                return "Guinea-Bissau (GW)";
            case "GY":
                return "Guyana (GY)";
            case "HK":
                return "Hongkong (HK)";
            case "HM":
                return "Ostrovy Heard a McDonald (HM)";
            case "HN":
                return "Honduras (HN)";
            case "HR":
                return "Chorvátsko (HR)";
            case "HT":
                return "Haiti (HT)";
            case "HU":
                return "Maďarsko (HU)";
            case "ID":
                return "Indonézia (ID)";
            case "IE":
                return "Írsko (IE)";
            case "IL":
                return "Izrael (IL)";
            case "IM":
                return "Ostrov Man (IM)";
            case "IN":
                return "India (IN)";
            case "IO":
                return "Britská oblasť v Indickom oceáne (IO)";
            case "IQ":
                return "Irak (IQ)";
            case "IR":
                return "Irán (IR)";
            case "IS":
                return "Island (IS)";
            case "IT":
                return "Taliansko (IT)";
            case "JE":
                return "Jersey (JE)";
            case "JM":
                return "Jamajka (JM)";
            case "JO":
                return "Jordánsko (JO)";
            case "JP":
                return "Japonsko (JP)";
            case "KE":
                return "Keňa (KE)";
            case "KG":
                return "Kirgistan (KG)";
            case "KH":
                return "Kambodža (KH)";
            case "KI":
                return "Kiribati (KI)";
            case "KM":
                return "Komory (KM)";
            case "KN":
                return "St. Kitts und Nevis (KN)";
            case "KP":
                return "Severná Kórea (KP)";
            case "KR":
                return "Južná Kórea (KR)";
            case "KW":
                return "Kuvajt (KW)";
            case "KY":
                return "Kajmanské ostr. (KY)";
            case "KZ":
                return "Kazachstan (KZ)";
            case "LA":
                return "Laos (LA)";
            case "LB":
                return "Libanon (LB)";
            case "LC":
                return "St. Lucia (LC)";
            case "LI":
                return "Lichtenštajnsko (LI)";
            case "LK":
                return "Srí Lanka (LK)";
            case "LR":
                return "Libéria (LR)";
            case "LS":
                return "Lesotho (LS)";
            case "LT":
                return "Litva (LT)";
            case "LU":
                return "Luxembursko (LU)";
            case "LV":
                return "Lotyšsko (LV)";
            case "LY":
                return "Lýbia (LY)";
            case "MA":
                return "Maroko (MA)";
            case "MC":
                return "Monako (MC)";
            case "MD":
                return "Moldavsko (MD)";
            case "MG":
                return "Madagaskar (MG)";
            case "MH":
                return "Marshall.ostr. (MH)";
            case "MK":
                return "Macedónsko (MK)";
            case "ML":
                return "Mali (ML)";
            case "MM":
                return "Mjanmarsko (MM)";
            case "MN":
                return "Mongolsko (MN)";
            case "MO":
                return "Macau (MO)";
            case "MP":
                return "Severné Mariany (MP)";
            case "MQ":
                return "Martinique (MQ)";
            case "MR":
                return "Mauretánia (MR)";
            case "MS":
                return "Montserrat (MS)";
            case "MT":
                return "Malta (MT)";
            case "MU":
                return "Maurícius (MU)";
            case "MV":
                return "Maledivy (MV)";
            case "MW":
                return "Malawi (MW)";
            case "MX":
                return "Mexiko (MX)";
            case "MY":
                return "Malajzia (MY)";
            case "MZ":
                return "Mozambik (MZ)";
            case "NA":
                return "Namíbia (NA)";
            case "NC":
                return "Nová Kaledónia (NC)";
            case "NE":
                return "Niger (NE)";
            case "NF":
                return "Norfolkské ostrovy (NF)";
            case "NG":
                return "Nigéria (NG)";
            case "NI":
                return "Nikaragua (NI)";
            case "NL":
                return "Holandsko (NL)";
            case "NO":
                return "Nórsko (NO)";
            case "NP":
                return "Nepál (NP)";
            case "NR":
                return "Naurčina (NR)";
            case "NU":
                return "Ostrovy Niue (NU)";
            case "NZ":
                return "Nový Zéland (NZ)";
            case "OM":
                return "Omán (OM)";
            case "PA":
                return "Panama (PA)";
            case "PE":
                return "Peru (PE)";
            case "PF":
                return "Francúzska Polynézia (PF)";
            case "PG":
                return "Papua-Nová Guinea (PG)";
            case "PH":
                return "Filipíny (PH)";
            case "PK":
                return "Pakistan (PK)";
            case "PL":
                return "Poľsko (PL)";
            case "PM":
                return "St. Pierre and Miquelon (PM)";
            case "PN":
                return "Ostrovy Pitcairn (PN)";
            case "PR":
                return "Portoriko (PR)";
            case "PS":
                return "Palestína (PS)";
            case "PT":
                return "Portugalsko (PT)";
            case "PW":
                return "Palau (PW)";
            case "PY":
                return "Paraguay (PY)";
            case "QA":
                return "Katar (QA)";
            case "RE":
                return "Reunion (RE)";
            case "RO":
                return "Rumunsko (RO)";
            case "RU":
                return "Ruská federácia (RU)";
            case "RW":
                return "Ruanda (RW)";
            case "SA":
                return "Saudská Arábia (SA)";
            case "SB":
                return "Šalamúnske ost. (SB)";
            case "SC":
                return "Seychely (SC)";
            case "SD":
                return "Sudán (SD)";
            case "SE":
                return "Švédsko (SE)";
            case "SG":
                return "Singapur (SG)";
            case "SH":
                return "Sv. Helena (SH)";
            case "SI":
                return "Slovinsko (SI)";
            case "SJ":
                return "Svalbard (SJ)";
            case "SK":
                return "Slovenská republika  (SK)";
            case "SL":
                return "Sierra Leone (SL)";
            case "SM":
                return "San Marino (SM)";
            case "SN":
                return "Senegal (SN)";
            case "SO":
                return "Somálsko (SO)";
            case "SR":
                return "Surinam (SR)";
            case "SS":
                return "Južný Sudán (SS)";
            case "ST":
                return "Sv.Tomáš a Princov ostrov (ST)";
            case "SV":
                return "El Salvador (SV)";
            case "SX":
                return "Sint Maarten  (holandská časť) (SX)";
            case "SY":
                return "Sýria (SY)";
            case "SZ":
                return "Svazijsko (SZ)";
            case "TC":
                return "Ostrovy Turks a Caicos (TC)";
            case "TD":
                return "Čad (TD)";
            case "TF":
                return "Francúzske južné a antarktické územia (TF)";
            case "TG":
                return "Togo (TG)";
            case "TH":
                return "Thajsko (TH)";
            case "TJ":
                return "Tadžikistan (TJ)";
            case "TK":
                return "Ostrovy Tokelau (TK)";
            case "TL":
                return "Východný Timor (TL)";
            case "TM":
                return "Turkménsko (TM)";
            case "TN":
                return "Tunisko (TN)";
            case "TO":
                return "Tonga (TO)";
            // TP and TL each have a case with their own label, so either code displays as a named
            // entry.
            case "TP":
                return "Ost Timor (TP)";
            case "TR":
                return "Turecko (TR)";
            case "TT":
                return "Trinidad und Tobago (TT)";
            case "TV":
                return "Tuvaluština (TV)";
            case "TW":
                return "Taiwan (TW)";
            case "TZ":
                return "Tanzánia (TZ)";
            case "UA":
                return "Ukrajina (UA)";
            case "UG":
                return "Uganda (UG)";
            case "UM":
                return "Ostrovy Amerikanisch Minor Outlying (UM)";
            case "US":
                return "USA (US)";
            case "UY":
                return "Uruguay (UY)";
            case "UZ":
                return "Uzbekistan (UZ)";
            case "VA":
                return "Vatikán (VA)";
            case "VC":
                return "St. Vincent a Grenadiny (VC)";
            case "VE":
                return "Venezuela (VE)";
            case "VG":
                return "Britské Panenské ostrovy (VG)";
            case "VI":
                return "American Virgin Islands (VI)";
            case "VN":
                return "Vietnam (VN)";
            case "VU":
                return "Vanuatu (VU)";
            case "WF":
                return "Wallis a Futuna (WF)";
            case "WS":
                return "Západná Samoa (WS)";
            case "XK":
                return "Kosovo (XK)";
            case "YE":
                return "Jemen (YE)";
            case "YT":
                return "Mayotte (YT)";
            case "ZA":
                return "Južná Afrika (ZA)";
            case "ZM":
                return "Zambia (ZM)";
            case "ZW":
                return "Zimbabwe (ZW)";
            // These four entries come after ZW rather than in their alphabetical place, which does
            // not matter for a string switch.
            case "BL":
                return "Svätý Bartolomej (BL)";
            case "ME":
                return "Čierna Hora (ME)";
            case "MF":
                return "Svätý Martin (MF)";
            case "RS":
                return "Srbsko (RS)";
            // Fallback for any key without a case, including lowercase codes and the empty key
            // produced for a null list value. The caller then shows the raw key with no
            // parentheses.
            default:
                return key;
        }
    }

}
