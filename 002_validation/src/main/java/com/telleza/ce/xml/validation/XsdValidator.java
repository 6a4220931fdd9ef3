/*
 * Validates one XML file, or a zip archive holding exactly one entry, against all schemas of the
 * chosen module. The schema list from SchemeListFactory is compiled into one Schema, and the input
 * is opened and, when zipped, unpacked in memory. A validator that may not fetch external DTDs
 * then checks it. Failures to load the schemas or open the file throw XsdValidationException,
 * while problems with the file's content come back as a ValidationResult marked invalid with a
 * reason.
 */
package com.telleza.ce.xml.validation;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XsdValidator {
	
	public static final String XSD_LOCATION = "xsd/";
	
	public static ValidationResult validate(String modul, String filePath) throws XsdValidationException {
		
		// The module name is lower-cased, so on case-sensitive file systems its folder name must
		// be lower case.
		String modulePath = XSD_LOCATION+"/"+modul.toLowerCase()+"/";
		
		ArrayList<SchemeBean> xsdSchemeList = SchemeListFactory.getSchemeList(modulePath);
		
		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		
		Schema schema = null;
		// Sources follow the dependency order of the list, with imported schemas before their
		// importers.
		Source[] xsdSources = new Source[xsdSchemeList.size()];
		try {
			int i = 0;
			for(SchemeBean xsdSchema : xsdSchemeList) {
				// The system id lets the factory follow a cyclic import, whose order alone cannot help.
				xsdSources[i] = new StreamSource(new FileInputStream(modulePath+xsdSchema.getName()), modulePath+xsdSchema.getName());
				i++;
			}
			
			//load a WXS schema, represented by a Schema instance
			schema = factory.newSchema(xsdSources);
		} catch (SAXException e) {
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schémy: "+e.getLocalizedMessage());
		} catch (FileNotFoundException e) {
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schémy: "+e.getLocalizedMessage());
		} finally {
			// The factory closes what it reads; streams left unread after a failure are closed here.
			for (Source xsdSource : xsdSources) {
				// Slots stay null when opening a later file failed.
				if (xsdSource != null) {
					try {
						((StreamSource) xsdSource).getInputStream().close();
					} catch (Exception e) {
					}
				}
			}
		}
		
		if (schema==null) {
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schémy");
		}
		
		

		File file = new File(filePath);
		
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(file);
		} catch (FileNotFoundException e1) {
			throw new XsdValidationException("Súbor sa nenašiel - "+e1.getLocalizedMessage());
		}
		
		if (inputStream==null) {
			throw new XsdValidationException("Súbor sa nenašiel");
		}
		
		// odzipovanie suboru, ak ma koncovku 'zip'
		if (filePath.toLowerCase().endsWith("zip")) {

			HashMap<String, ByteArrayOutputStream> zMap = null;

			try {
				// The whole archive is read into memory, one byte buffer per entry.
				zMap = streamUnZip(inputStream);
			} catch (Exception e2) {
				try {
					inputStream.close();
				} catch (Exception e) {
				}
				
				throw new XsdValidationException("Nepodarilo sa načítať súbor: "+e2.getLocalizedMessage());
			}
			try {
				inputStream.close();
			} catch (Exception e) {
			}
			
			if (zMap == null) {
				throw new XsdValidationException("Nepodarilo sa načítať súbor");
			}
			// Zero or several entries, directory entries included, give an invalid result rather
			// than an exception.
			if (zMap.size()!=1) {
				return new ValidationResult(false, "Neočakávaný počet súborov v archíve: "+zMap.size());
			}
			
			// berie sa jediny subor z archivu
			inputStream = new ByteArrayInputStream(zMap.entrySet().iterator().next().getValue().toByteArray());

		} else if (!filePath.toLowerCase().endsWith("xml")) {
			// nejedna sa o xml, ani o zip
			try {
				inputStream.close();
			} catch (Exception e) {
			}
			// Only the ending of the name is checked, with no dot required, so "data.XML" and also
			// "dataxml" pass.
			return new ValidationResult(false, "Neočakávaný formát súboru");
		}
		
		Source source = new StreamSource(inputStream);
		
		Validator validator = schema.newValidator();
		try {
			// An empty value allows no protocol, so a DTD referenced by the XML is never fetched;
			// a validator that does not recognise the property throws, which is treated as a setup
			// failure.
			validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
		} catch (SAXException e) {
			try {
				inputStream.close();
			} catch (Exception e3) {
			}
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schémy: "+e.getLocalizedMessage());
		}
		
		try {
			// With no error handler set, the first error or fatal error ends validation with an
			// exception, and warnings are ignored.
			validator.validate(source);
		} catch (SAXException e) {
			try {
				inputStream.close();
			} catch (Exception e3) {
			}
			// Parse exceptions carry the position of that first error, producing for example
			// "(Riadok 12, Stĺpec 5): ...".
			if (e instanceof SAXParseException) 
				return new ValidationResult(false, "(Riadok "+((SAXParseException)e).getLineNumber() +", Stĺpec "+((SAXParseException)e).getColumnNumber() +"): "+ e.getMessage());
			else
				return new ValidationResult(false, e.getMessage());
		} catch (IOException e) {
			try {
				inputStream.close();
			} catch (Exception e2) {
			}
			// A failure to read the input is also reported as an invalid result.
			return new ValidationResult(false, e.getMessage());
		}
		
		try {
			inputStream.close();
		} catch (Exception e) {
		}
		
		return new ValidationResult(true, "");
	}
	
	/**
	 * Rozzipovanie suboru
	 * 
	 * Dynamicke nacitanie suboru
	 * 
	 * @throws IOException 
	 */
	public static HashMap<String, ByteArrayOutputStream> streamUnZip(InputStream inputStream) throws IOException {
		// Each entry is copied byte by byte into its own buffer keyed by entry name, so a later
		// entry with a repeated name replaces the earlier one; closing the zip stream at the end
		// also closes the given stream.
		HashMap<String, ByteArrayOutputStream> rMap = new HashMap<String, ByteArrayOutputStream>();

		// nazvy suborov v archive sa citaju v kodovani Cp437
		ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(inputStream, 1024), Charset.forName("Cp437"));

		ZipEntry zipEntry = null;
		ByteArrayOutputStream baos = null;
		String fileName = null;
		int c;

		while((zipEntry = zipIn.getNextEntry()) != null){
			baos = new ByteArrayOutputStream();
			fileName = zipEntry.getName();

			// read returns -1 at the end of the current entry, not at the end of the archive.
			for (c = zipIn.read(); c != -1; c = zipIn.read()) {
				baos.write(c);
			}

			rMap.put(fileName, baos);

			zipIn.closeEntry();
			baos.close();
		}

		zipIn.close();

		return rMap;
	}

}
