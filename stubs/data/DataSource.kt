// Stand-in for the customer-sheet data source handed to screen sections.
package data

interface DataSource
