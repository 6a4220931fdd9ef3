/*
 * Checks that getSchemeList orders schemas so that an imported schema comes before the schema that
 * imports it, whatever file order the folder gives. Each check writes two schemas into a fresh
 * folder: one imports the other by schemaLocation and uses its type T.
 */
package com.telleza.ce.xml.validation;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SchemeListFactoryTest {
	
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	/**
	 * Both namings, each importing schema written first: whatever order listFiles gives, at least
	 * one folder lists the importing schema before the imported one.
	 */
	@Test
	public void importedSchemaComesBeforeImportingOne() throws Exception {
		check("a.xsd", "z.xsd");
		check("z.xsd", "a.xsd");
	}
	
	/**
	 * One call per naming, so the importing file is first alphabetically in one folder and last in
	 * the other.
	 */
	private void check(String importing, String imported) throws Exception {
		File dir = tmp.newFolder();
		String xs = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' ";
		write(dir, importing, xs + "xmlns:i='urn:i' targetNamespace='urn:m'><xs:import namespace='urn:i' schemaLocation='"
				+ imported + "'/><xs:element name='e' type='i:T'/></xs:schema>");
		write(dir, imported, xs + "targetNamespace='urn:i'><xs:simpleType name='T'><xs:restriction base='xs:string'/></xs:simpleType></xs:schema>");
		
		// Expects both schemas, the imported one at index 0.
		ArrayList<SchemeBean> list = SchemeListFactory.getSchemeList(dir.getPath());
		assertEquals(2, list.size());
		assertEquals(imported, list.get(0).getName());
		assertEquals(importing, list.get(1).getName());
	}
	
	private static void write(File dir, String name, String content) throws Exception {
		Files.write(new File(dir, name).toPath(), content.getBytes("UTF-8"));
	}
	
}
